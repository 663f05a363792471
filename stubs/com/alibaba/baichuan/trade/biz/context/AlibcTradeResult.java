// Stand-in for Alibaba Baichuan's AlibcTradeResult: a finished trade; the stand-in trade never finishes one.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
