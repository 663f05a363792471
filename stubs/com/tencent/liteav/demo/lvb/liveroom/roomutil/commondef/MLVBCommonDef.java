// Stand-in for the LiteAV demo module's MLVBCommonDef: the room custom-field operations, written from its callers.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    public enum CustomFieldOp {
        SET, INC, DEC
    }
}
