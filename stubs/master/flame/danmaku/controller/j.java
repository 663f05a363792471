// Stand-in for DanmakuFlameMaster 0.9.x, obfuscated view controller (controller.j): the view type this app finds in its layout.
package master.flame.danmaku.controller;

/** Obfuscated name under which the layout's danmaku view is looked up. */
public interface j extends IDanmakuView {
}
