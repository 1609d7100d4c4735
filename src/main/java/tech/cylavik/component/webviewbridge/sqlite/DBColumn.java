/*
 * Marks a model field as a table column. Database reads name() at runtime, and the column named
 * "_id" becomes the autoincrement primary key.
 */
package tech.cylavik.component.webviewbridge.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column name of an ORMModel field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBColumn {
    String name();
}
