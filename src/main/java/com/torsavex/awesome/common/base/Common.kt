/*
 * Keeps process-wide state in one lazily created singleton. init copies a Config into its fields,
 * hooks the instance into the application's activity and component callbacks, sets up Logger and
 * CrashReporter, then registers the service from AutoServices. Services live in companion maps
 * keyed by the interface that findServiceClass finds. getService reads those maps and falls back
 * to a factory whose result it caches. Activity tracking needs no calls from callers: the
 * lifecycle callbacks keep a stack of weak activity references and remember the last resumed one.
 * context and application are lateinit, so reading them before init throws.
 */
package com.torsavex.awesome.common.base

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import androidx.annotation.MainThread
import com.torsavex.awesome.common.base.function.Supplier
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * Holds application-wide state, tracks the running activities and keeps the registered services.
 */
class Common private constructor() : ComponentCallbacks2, Application.ActivityLifecycleCallbacks {

    lateinit var context: Context
        private set
    lateinit var application: Application
        private set
    private lateinit var applicationExpand: ApplicationExpand
    /**
     * Last resumed activity, held weakly so that this reference alone does not keep a finished
     * activity in memory.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private var startTime: Long = 0
    /**
     * Whether the build is debuggable.
     */
    var isDebug = false
        private set
    var isVerbose = false
        private set

    /** A build that is not debuggable swallows the errors its fragments catch. */
    val isRelease: Boolean
        get() = !isDebug
    /**
     * Set only at the end of init, after every setup step; while it is true, init returns at once.
     */
    private var initialized = false
    private var appId: String = ""
    /**
     * The default checker reports online on every call; init replaces it only when the config
     * supplies one.
     */
    private var onlineChecker: Supplier<Boolean> = Supplier { true }
    /**
     * Fallback tag; init keeps it when the config has no tag, and it is only ever replaced by a
     * non-null value, so it never becomes null.
     */
    private var logTag: String? = "Common"

    /**
     * Weak references to created activities, newest at index 0; cleared entries are pruned on each
     * create and destroy.
     */
    private val activityStack = LinkedList<WeakReference<Activity>>()

    /**
     * Gets ApplicationExpand instance.
     *
     * @return ApplicationExpand instance.
     */
    fun getApplicationExpand(): ApplicationExpand {
        return applicationExpand
    }

    /**
     * Initialization configuration passed to [init].
     *
     * @param application [Application] reference. Cannot be `null`.
     */
    class Config(val application: Application) {
        /**
         * Builder state that init reads once; each shown setter returns this for chaining.
         */
        var isDebug = false
            private set
        var isVerbose = false
            private set
        var tag: String? = null
            private set
        var appId = ""
            private set
        var onlineChecker: Supplier<Boolean>? = null
            private set
        var logConfig: Logger.LogConfig? = null
            private set
        var reporterConfig: CrashReporter.CrashReporterConfig? = null
            private set
        var initCallback: Runnable? = null
            private set

        /**
         * Sets debuggable state.
         *
         * @param debug Whether the build is debuggable or not.
         * @return This builder for chaining.
         */
        fun setDebug(debug: Boolean): Config {
            this.isDebug = debug
            return this
        }

        fun setTag(tag: String?): Config {
            this.tag = tag
            return this
        }

        fun setOnlineChecker(isOnline: Supplier<Boolean>): Config {
            this.onlineChecker = isOnline
            return this
        }
    }

    /**
     * Resolves the weak reference on every read and is null before any resume or once the activity
     * is collected. It is not cleared on pause or destroy, so it can name an activity that is no
     * longer in front.
     */
    val currentActivity: Activity?
        get() = if (currentActivityRef != null) currentActivityRef!!.get() else null

    /**
     * Initializes the common context. Should be called in main thread only.
     *
     * @param configuration Initialization configuration.
     */
    @MainThread
    fun init(configuration: Config) {
        // Repeat calls are no-ops, so only the first Config takes effect.
        if (initialized) {
            return
        }
        // Uptime in milliseconds since boot, not counting deep sleep.
        startTime = SystemClock.uptimeMillis()
        application = configuration.application
        this.context = application.getApplicationContext()
        // From here on, the lifecycle and memory callbacks below fire for this instance.
        application.registerActivityLifecycleCallbacks(this)
        application.registerComponentCallbacks(this)
        isDebug = configuration.isDebug
        isVerbose = configuration.isVerbose
        appId = configuration.appId
        configuration.onlineChecker?.let {
            onlineChecker = it
        }
        logTag = configuration.tag ?: logTag
        // Passes Log.VERBOSE for debug configs and Log.ERROR otherwise, and falls back to
        // Logger.DefaultLogConfig when no log config is given.
        Logger.configure(
            configuration.logConfig ?: Logger.DefaultLogConfig(),
            (configuration.tag ?: logTag)!!,
            if (configuration.isDebug) Log.VERBOSE else Log.ERROR
        )
        CrashReporter.install(configuration.reporterConfig ?: CrashReporter.DefaultCrashReportConfig())
        // Runs after logging and crash reporting are set up but before the AutoServices service is
        // registered, so a getService call for that service made here finds only the factory map.
        configuration.initCallback?.run()
        registerService(AutoServices.service())
        onInitialized()
        initialized = true
    }

    fun onInitialized() {
    }

    fun <T : Service2> registerService(service: T) {
        // A service whose declared interfaces never lead to Service2 is dropped without error; a
        // later service with the same key replaces the earlier one.
        findServiceClass(service::class.java)?.let { services.put(it, service) }
    }

    companion object {

        /**
         * Lazy singleton instance of the [Common] type.
         */
        private val instanceHolder = object : Singleton<Common>() {
            // Reached only through Singleton's synchronized lazy value, so the instance is built
            // once, on the first read of instance.
            override fun create(): Common {
                return Common()
            }
        }

        /**
         * Cache of live services; getService fills it from serviceFactories on a miss.
         */
        private val services = LinkedHashMap<Class<out Service2>, Service2>()
        private val serviceFactories = LinkedHashMap<Class<out Service2>, Supplier<out Service2>>()

        @JvmStatic
        val instance: Common
            get() = instanceHolder.get()

        /** The services are there only once the application has run [init]. */
        @JvmStatic
        fun ensureInit() {
            // Reading instance creates the singleton if needed, so the only failure here is
            // IllegalStateException when init has not finished.
            check(instance.initialized) { "Common.init has not run" }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Service2> getService(clazz: Class<T>): T {
            val service: T? = services.get(clazz) as? T
            if (service != null) {
                return service
            }
            // With no cached instance and no factory for the requested class, the lookup ends in
            // NullPointerException.
            val supplier = serviceFactories.get(clazz) ?: throw NullPointerException("no service")
            val newService = supplier.get()
            // The new instance is cached under the requested class, so later calls return the same
            // object without running the factory again.
            services.put(clazz, newService)
            return newService as T
        }

        /**
         * Searches depth-first over declared interfaces only, not superclasses, and returns the
         * first type that lists Service2 directly. For class Impl : FooService with FooService :
         * Service2, Impl's interfaces give FooService, whose own interfaces contain Service2, so
         * FooService is returned. A class implementing Service2 directly returns itself.
         */
        fun findServiceClass(clazz: Class<*>): Class<out Service2>? {
            for (i in clazz.interfaces) {
                if (i == Service2::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return clazz as Class<out Service2>
                }
                val tmp = findServiceClass(i)
                if (tmp != null) {
                    return tmp
                }
            }
            return null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Walks from the end so that removeAt shifts only entries already visited; for [a,
        // cleared, b], removing index 1 leaves index 0 in place.
        for (i in activityStack.indices.reversed()) {
            val ref = activityStack[i]
            if (ref.get() == null) {
                activityStack.removeAt(i)
            }
        }
        // push adds at the head, so the newest activity sits at index 0.
        activityStack.push(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        for (i in activityStack.indices.reversed()) {
            val ref = activityStack[i]
            // Drops the destroyed activity and, in the same pass, any entries already collected.
            if (ref.get() == null || ref.get() == activity) {
                activityStack.removeAt(i)
            }
        }
    }

    override fun onTrimMemory(level: Int) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
