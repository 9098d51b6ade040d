/*
 * Carries either a drag step (from and to positions) or an end-of-drag signal. The constructor
 * used decides which kind it is.
 */
package com.velrizo.cxedu.teacher.manager.event;

/**
 * 列表拖动排序事件：拖动中报告从哪一项移到哪一项，松手时报告结束
 */
public class RecyclerItemMoveEvent {

    /**
     * In an end event both positions stay -1, and in a step event isEndMove stays false, so
     * receivers can tell the two kinds apart.
     */
    private int fromPosition = -1;
    private int toPosition = -1;
    private boolean isEndMove;

    public RecyclerItemMoveEvent(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    public RecyclerItemMoveEvent(boolean isEndMove) {
        this.isEndMove = isEndMove;
    }

    public int getFromPosition() {
        return fromPosition;
    }

    public int getToPosition() {
        return toPosition;
    }

    public boolean isEndMove() {
        return isEndMove;
    }
}
