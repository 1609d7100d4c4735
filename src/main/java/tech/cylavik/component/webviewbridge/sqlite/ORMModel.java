package tech.cylavik.component.webviewbridge.sqlite;

/**
 * Model base class
 *
 *
 */
public class ORMModel {
	/**
	 * Row id column shared by every model subclass; the annotation fixes its column name to "_id".
	 */
	@DBColumn(name="_id")
	public long _id;
}
