package com.CyreDor.DataManager.DataSources;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Opens and closes the application's database for one data source. Each data source has its own
 * connection, so closing one leaves the others open.
 */
public class DataSource {

	protected SQLiteDatabase database;

	private DatabaseHelper dbHelper;

	public DataSource(Context context) {
		dbHelper = new DatabaseHelper(context);
	}

	public void open() {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Rows of the table that match the selection, in the order given, each turned into its object
	 * by cursorToObject.
	 */
	protected <T> List<T> query(String table, String selection, String orderBy,
			Function<Cursor, T> cursorToObject, long... selectionArgs) {
		String[] args = new String[selectionArgs.length];
		for (int index = 0; index < selectionArgs.length; index++) {
			args[index] = Long.toString(selectionArgs[index]);
		}
		List<T> objects = new ArrayList<T>();
		Cursor cursor = database.query(table, null, selection, args, null, null, orderBy);
		try {
			while (cursor.moveToNext()) {
				objects.add(cursorToObject.apply(cursor));
			}
		} finally {
			cursor.close();
		}
		return objects;
	}

	protected static long getLong(Cursor cursor, String column) {
		return cursor.getLong(cursor.getColumnIndexOrThrow(column));
	}

	protected static int getInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}

	protected static float getFloat(Cursor cursor, String column) {
		return cursor.getFloat(cursor.getColumnIndexOrThrow(column));
	}

	protected static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	protected static boolean getBoolean(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(column)) != 0;
	}
}
