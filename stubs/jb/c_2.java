// Stand-in for the Evtetra SDK's log listener interface (minified jb.c_2).
package jb;

public interface c_2 {
    void a(int level, String tag, String message, Throwable e);
}
