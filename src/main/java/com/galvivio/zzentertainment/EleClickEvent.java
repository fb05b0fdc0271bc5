package com.galvivio.zzentertainment;

/**
 * EventBus event posted when an {@link EleLineView} is clicked (or selected on setup): carries the
 * game type of the clicked entry, so every registered EleLineView can highlight itself when the
 * type is its own and clear its highlight otherwise.
 */
public class EleClickEvent {

    private final int type;

    public EleClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
