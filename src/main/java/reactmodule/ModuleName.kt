package reactmodule

/**
 * The name a native module is known by in JS (the same as its getName()).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ModuleName(val name: String)
