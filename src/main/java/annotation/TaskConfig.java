package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Long-link properties of a task class: command id, path, channels, and whether it is the auth task.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskConfig {
    int cmdID() default -1;

    String path() default "";

    String host() default "";

    boolean longChannelSupport() default true;

    boolean shortChannelSupport() default false;

    boolean isAuthTask() default false;
}
