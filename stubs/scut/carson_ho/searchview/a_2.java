// Stand-in for SearchLayout 1.0.x, obfuscated ICallBack (a_2): the member this app implements, written from its callers.
package scut.carson_ho.searchview;

/** a(text) is SearchAciton: a search for the text. */
public interface a_2 {
    void a(String text);
}
