// Stand-in for DanmakuFlameMaster 0.9.x (IDanmakuView): the view type this app hands to its danmaku manager.
package master.flame.danmaku.controller;

/** A view that flies the texts it is given across itself, right to left. */
public interface IDanmakuView {
    /** Adds a text that starts at the right edge. */
    void addDanmaku(CharSequence text);

    /** Stops the texts where they are. */
    void pause();

    /** Lets paused texts fly on. */
    void resume();

    /** Drops all texts. */
    void release();
}
