/*
 * A growable array of objects. Its capacity doubles when it fills. Elements are read and replaced
 * by index, taken from the front with peek and poll, or removed by index or by reference, with
 * later elements shifted left. Map builds its key and value columns from two of these lists, using
 * the same indexes in both.
 */
package com.calnozo.diamonds.utils;

public class List {

  /**
   * Only slots 0 to size-1 hold live elements. The fields are protected so Map in the same package
   * can scan them directly.
   */
  protected Object[] list;
  protected int size;

  public List() {
    this.list = new Object[5];
    this.size = 0;
  }

  public int size() {
    return size;
  }

  public Object get(int index) {
    return (list[index]);
  }

  public void clear() {
    for (int i = 0; i < list.length; i++) {
      list[i] = null;
    }
    size = 0;
  }

  public void set(int index, Object object) {
    list[index] = object;
  }

  public void add(Object object) {
    // Growth copies the live elements into an array twice as long, so capacity goes 5, 10, 20 and
    // so on; the new element always lands at index size.
    if (size == list.length) {  // Capacity double
      Object[] new_list = new Object[2 * list.length];
      for (int i = 0; i < size; i++) {
        new_list[i] = list[i];
      }
      list = new_list;
    }
    list[size] = object;
    size++;
  }

  public void addAll(List this_list) {
    for (int i = 0; i < this_list.size(); i++) {
      add(this_list.get(i));
    }
  }

  public void addAll (Object[] this_list) {
    for (int i = 0; i < this_list.length; i++) {
      add(this_list[i]);
    }
  }

  public boolean isEmpty() {
    if (size == 0) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * peek and poll treat index 0 as the queue head, and poll shifts every remaining element down
   * one slot.
   */
  public Object peek() {
    return (list[0]);
  }

  public Object poll() {
    return remove(0);
  }

  public Object remove(int index) {
    Object temp = list[index];
    for (int i = index + 1; i < size; i++) {
      list[i - 1] = list[i];
    }
    size--;
    return temp;
  }

  /**
   * Matches by reference (==), not equals, and only the first match is removed; for [a,b,c]
   * removing b copies c into slot 1, size becomes 2 and slot 2 is nulled. An absent object leaves
   * the list unchanged.
   */
  public void remove(Object object) {
    boolean ready = false;
    for (int i = 0; i < size; i++) {
      if (ready) {
        list[i - 1] = list[i];
      }
      else if (list[i] == object) {
        ready = true;
      }
    }
    if (ready) {
      size--;
      list[size] = null;
    }
  }

  public void removeAll(Object[] this_list) {
    for (int i = 0; i < this_list.length; i++) {
      remove(this_list[i]);
    }
  }
}
