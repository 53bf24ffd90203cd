/*
 * An association list built on two parallel Lists, where the key at index i pairs with the value
 * at index i. Lookups scan linearly with equals. put first removes any existing entry, so each key
 * occurs once, and a re-put key moves to the end.
 */
package com.calnozo.diamonds.utils;

public class Map {
  private List keys;
  private List values;

  public Map() {
    this.keys = new List();
    this.values = new List();
  }

  public void put(Object key, Object value) {
    remove(key); // Non-duplicate
    keys.add(key);
    values.add(value);
  }

  public void append(Object key, Object value) {
    put(key, value);
  }

  public Object remove(Object key) {
    for (int i = 0; i < keys.size; i++) {
      if (keys.list[i].equals(key)) {
        // Both removals use the same index, which keeps the key and value columns aligned.
        keys.remove(i);
        return values.remove(i);
      }
    }
    return null;
  }

  public Object get(Object key) {
    for (int i = 0; i < keys.size; i++) {
      if (keys.list[i].equals(key)) {
        return values.list[i];
      }
    }
    return null;
  }

  /**
   * A missing key and a key stored with a null value both yield default_value.
   */
  public Object get(Object key, Object default_value) {
    Object result = get(key);
    if (result == null) {
      return default_value;
    }
    return result;
  }

  public int size() {
    return keys.size;
  }
}
