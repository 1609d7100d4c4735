/*
 * Gives an ORMModel class its table name, which Database reads at runtime for its CREATE, DROP and
 * INSERT statements.
 */
package tech.cylavik.component.webviewbridge.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Table name of an ORMModel class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DBTable {
    String name();
}
