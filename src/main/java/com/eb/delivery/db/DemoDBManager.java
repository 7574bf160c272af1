/*
 * Keeps search terms in one SQLite table reached through a single, lazily created helper.
 * queryData returns rows containing a keyword, newest first by the autoincrement id. hasData tests
 * for an exact name. insertData appends a row without checking for duplicates, so hasData is the
 * way to test first. deleteData empties the table.
 */
package com.eb.delivery.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.eb.delivery.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录：本地 SQLite 表，新的在前
 */
public class DemoDBManager extends SQLiteOpenHelper {
    private static DemoDBManager instance;

    private DemoDBManager(Context context) {
        super(context, "search_record.db", null, 1);
    }

    /**
     * synchronized so two threads cannot both see null and build separate helpers; it is built
     * from BaseApplication's instance rather than a caller's context.
     */
    public static synchronized DemoDBManager getInstance() {
        if (instance == null) {
            instance = new DemoDBManager(BaseApplication.getInstance());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table records(id integer primary key autoincrement, name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //包含关键字的记录
    public List<String> queryData(String keyword) {
        List<String> list = new ArrayList<>();
        // The keyword is wrapped in % and bound as a parameter, so "tea" matches "green tea" and
        // "tea room", newest first. A % or _ typed inside the keyword still acts as a LIKE
        // wildcard.
        Cursor cursor = getReadableDatabase().rawQuery("select name from records where name like ? order by id desc",
                new String[]{"%" + keyword + "%"});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public boolean hasData(String name) {
        Cursor cursor = getReadableDatabase().rawQuery("select id from records where name = ?", new String[]{name});
        boolean has = cursor.moveToNext();
        cursor.close();
        return has;
    }

    public void insertData(String name) {
        getWritableDatabase().execSQL("insert into records(name) values(?)", new Object[]{name});
    }

    public void deleteData() {
        getWritableDatabase().execSQL("delete from records");
    }
}
