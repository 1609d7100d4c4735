package tech.cylavik.component.mipushcollect;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f10003d;

        private string() {
        }
    }
}
