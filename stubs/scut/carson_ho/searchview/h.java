// Stand-in for SearchLayout 1.0.x, obfuscated bCallBack (h): the member this app implements, written from its callers.
package scut.carson_ho.searchview;

/** a() is BackAciton: the back button was tapped. */
public interface h {
    void a();
}
