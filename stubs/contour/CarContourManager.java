// Stand-in for the on-device contour store of the outline detector (no contour models here): it
// keeps which car type the detector was asked to load.
package contour;

public class CarContourManager {
    private static final CarContourManager INSTANCE = new CarContourManager();
    private String carTypeId;

    public static CarContourManager getInstance() {
        return INSTANCE;
    }

    public void loadContourJson(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeId() {
        return carTypeId;
    }
}
