/*
 * Stores settings in the RMS record store "prefs", one record per key, encoded as the text
 * "key,value". Getters scan the records and split each one at its first comma. A missing key or
 * any read error yields the caller's default. The Editor writes to the store at once, so commit
 * adds nothing. clearAll deletes and recreates the store, keeping only the sound and language
 * settings.
 */
package com.calnozo.diamonds.utils;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public class SharedPreferences {

  /**
   * An inner class, so it writes through the outer instance's rs and reuses findResultIndex.
   */
  public class Editor {
    public void clearAll() {
      try {
        // The values are read before the store is deleted, because deletion discards them.
        // music_on is restored from the sound_on value.
        boolean sound = getBoolean("sound_on", true);
        int lang = getInt("language", 0);
        try {
          rs.closeRecordStore();
        } catch (RecordStoreNotOpenException nope) {}
        RecordStore.deleteRecordStore("prefs");
        rs = RecordStore.openRecordStore("prefs", true);
        putBoolean("sound_on", sound);
        putBoolean("music_on", sound);
        putInt("language", lang);
      } catch (RecordStoreNotOpenException nope) {
        System.out.println("rs not open");
      } catch (RecordStoreException r) {
        System.out.println("other rs");
      } catch (Exception e) {
        System.out.println("rs error");
      }
    }
    
    public void putBoolean(String key, boolean value) {
      if (value) {
        putString(key, "true");
      } else {
        putString(key, "false");
      }
    }
    public void putLong(String key, long value) {
      putString(key, Long.toString(value));
    }
    public void putInt(String key, int value) {
      putString(key, Integer.toString(value));
    }
    /**
     * findResultIndex returns 0 when the key is absent. RMS record ids start at 1, so 0 means add
     * a new record, while any other id is overwritten in place. For example, putInt("language", 2)
     * stores "language,2".
     */
    public void putString(String key, String value) {
      try {
        byte[] record = (key + "," + value).getBytes();
        int index = findResultIndex(key);
        if (findResultIndex(key) == 0) {
          rs.addRecord(record, 0, record.length);
        } else {
          rs.setRecord(index, record, 0, record.length);
        }
      } catch (Exception e) {
        System.err.println("error writing " + key + " to the recordstore");
      }
    }
    /**
     * Each put is already written to the store, so there is nothing to flush.
     */
    public void commit() {}
  }

  private RecordStore rs;
  private Editor editor;
  /**
   * If opening fails, rs and editor stay null, and edit() then returns null.
   */
  public SharedPreferences() {
    try {
      rs = RecordStore.openRecordStore("prefs", true);
      editor = new Editor();
    } catch (Exception e) {
      System.err.println("error with recordstore");
    }
  }
  /**
   * An empty result means the key is missing or unreadable, and gives the default. Any stored text
   * other than "true" reads as false.
   */
  public boolean getBoolean(String key, boolean default_val) {
    String val = fetchResult(key);
    if (val.length() == 0) {
      return default_val;
    } else {
      return val.equals("true");
    }
  }
  public long getLong(String key, long default_val) {
    String val = fetchResult(key);
    if (val.length() == 0) {
      return default_val;
    } else {
      return Long.parseLong(val);
    }
  }
  public int getInt(String key, int default_val) {
    String val = fetchResult(key);
    if (val.length() == 0) {
      return default_val;
    } else {
      return Integer.parseInt(val);
    }
  }
  public Editor edit() {
    return editor;
  }

  private int findResultIndex(String key) {
    try {
      // Record ids are scanned from 1 to getNumRecords. The key is the text before the first
      // comma, so a value may itself contain commas.
      for (int i = 1; i <= rs.getNumRecords(); i++) {
        String record = new String(rs.getRecord(i));
        int index = record.indexOf(",");
        if (record.substring(0, index).equals(key)) {
          return i;
        }
      }
    } catch (Exception e) {
      return 0;
    }
    return 0;
  }

  private String fetchResult(String key) {
    try {
      for (int i = 1; i <= rs.getNumRecords(); i++) {
        String record = new String(rs.getRecord(i));
        int index = record.indexOf(",");
        if (record.substring(0, index).equals(key)) {
          return record.substring(index + 1);
        }
      }
      return "";
    } catch (Exception e) {
      return "";
    }
  }
}
