/*
 * Loads PNG images on a background thread and shares them by name with reference counts. Callers
 * queue names with load and release them with unload. The run loop creates one queued image per
 * pass, then works through the release queue, and get returns null until an image is stored. Every
 * access to the queues and maps is synchronized on the loader.
 */
package com.calnozo.diamonds.graphics;

import com.calnozo.diamonds.utils.List;
import com.calnozo.diamonds.utils.Map;

import java.util.NoSuchElementException;

import javax.microedition.lcdui.Image;

public class AssetLoader implements Runnable {
  private volatile List toload;
  private volatile Map loaded;
  private volatile Map retain;
  private volatile List unloadqueue;
  private volatile boolean isloading = false;
  private boolean isdestroy = false;
  private boolean ispause = false;

  public AssetLoader() {
    toload = new List();
    loaded = new Map();
    unloadqueue = new List();
    retain = new Map();
  }

  public synchronized void destroy() {
    isdestroy = true;
  }

  public synchronized Image get(String name) {
    return (Image) loaded.get(name);
  }

  public synchronized void load(String name, int blur) {
    System.out.println(" loading; " + name);
    // Each load adds one to the name's count, even when the image is already present. The name is
    // queued only if no image is stored yet.
    retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() + 1));
    if (loaded.get(name) == null) {
      toload.add(name);
    }
  }

  public synchronized void unload(String name) {
    unloadqueue.add(name);
  }

  /**
   * The name leaves toload before its image is created; isloading stays set until the image is
   * stored, or has failed to load.
   */
  public synchronized boolean isCurrent() {
    return toload.size() == 0 && isloading == false;
  }

  public synchronized void pause() {
    ispause = true;
  }

  private int last_size = 0;

  /**
   * Clears the pause flag on entry, so a new thread can run it again after a pause. It loops until
   * destroy is called.
   */
  public void run() {
    ispause = false;
    while (isdestroy == false) {
      try {
        String name = null;
        boolean toload_is_empty = false;
        boolean toload_need_load = false;
        synchronized (this) {
          if (toload.size() == 0) {
            toload_is_empty = true;
          } else {
            isloading = true;
            name = (String) toload.poll();
            if (loaded.get(name) == null) {
              toload_need_load = true;
            }
            // A name that was loaded after being queued is simply dropped, and isloading drops
            // back to false.
            isloading = toload_need_load;
          }
        }

        if (toload_is_empty) {
          try {
            Thread.sleep(50);
          } catch (Exception e) {}
        } else if (toload_need_load) {
          System.out.println(" running asset thread");
          try {
            // Resources are read from the root of the classpath as "/<name>.png". If creation
            // throws, the name is logged and the next name is tried, leaving no image stored.
            Image bitmap = Image.createImage("/" + name + ".png");
            synchronized (this) {
              try {
                loaded.append(name, bitmap);
              } catch (OutOfMemoryError fail) {
                System.err.println(" out of memory!");
                throw(fail);
              }
            }
          } catch (Exception e) {
            System.err.println(" failed to load: " + name);
          }
          isloading = false;
        }
      } catch (NoSuchElementException pokemon) {}

      // Each continue handles one more unload request. When the queue is empty, the thread either
      // goes back to loading or, if pause was requested, returns from run.
      while (true) {
        synchronized (this) {
          try {
            if (unloadqueue.size() != 0) {
              String name = (String) unloadqueue.poll();
              System.out.println("unloading: " + name);
              // With more than one holder, only the count drops. The image is released only when
              // the count is exactly 1.
              if (((Integer) retain.get(name, new Integer(0))).intValue() > 1) {
                retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() - 1));
                continue;
              } else if (((Integer) retain.get(name, new Integer(0))).intValue() <= 0) {
                retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() - 1));
                continue;
              } else {
                // A last holder whose name is still queued cancels one queued copy instead of
                // removing a stored image. The other queued names are re-added in their original
                // order.
                boolean can_unload = false;
                for (int i = 0, size = toload.size(); i < size; ++i) {
                  String n = (String) toload.poll();
                  if (n.equals(name) && can_unload == false) {
                    can_unload = true;
                    retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() - 1));
                  } else {
                    toload.add(n);
                  }
                }
                if (can_unload) {
                  continue;
                }
                if (loaded.get(name) != null) {
                  loaded.remove(name);
                  retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() - 1));
                  continue;
                } else {
                  retain.put(name, new Integer(((Integer) retain.get(name, new Integer(0))).intValue() - 1));
                  continue;
                }
              }
            }
          } catch (NoSuchElementException pokemon) {}
        }
        synchronized (this) {
          if (last_size != loaded.size()) {
            last_size = loaded.size();
          }
        }
        synchronized (this) {
          if (ispause == true) {
          } else {
            break;
          }
        }
        return;
      }
    }
  }
}
