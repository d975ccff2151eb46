/*
 * Carries one spoken prompt: its text, a beep type code and a type code, plus priority and speed
 * fields that start at fixed defaults.
 */
package com.tencent.navix.api.model;

public class NavTTSInfo extends BaseModel {
    /**
     * Ordinal-based codes: None is 0, Beep is 1 and PassSpeedCamera is 2.
     */
    public enum BeepType implements NavEnum<Integer> {
        None,
        Beep,
        PassSpeedCamera;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }


    public String content;
    public int beepType;
    public int priority = 0;
    public int speed = 50; //语速，默认 50
    /**
     * Stays -1 when the two-argument constructor is used; only the three-argument constructor sets
     * it.
     */
    public int type = -1;

    public NavTTSInfo(int beepType, String content) {
        this.beepType = beepType;
        this.content = content;
    }

    public BeepType getBeepType() {
        // Passes None as the default for codes outside the range 0 to 2.
        return NavEnum.fromValueOrDefault(BeepType.values(), this.beepType, BeepType.None);
    }

    public NavTTSInfo(int beepType, String content, int type) {
        this.beepType = beepType;
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getPriority() {
        return 0;
    }

    public int getType() {
        return type;
    }
}
