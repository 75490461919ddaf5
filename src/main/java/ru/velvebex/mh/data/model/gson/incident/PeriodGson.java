package ru.velvebex.mh.data.model.gson.incident;

/**
 * When a repair work runs: start and end in seconds, either may be absent.
 */
public class PeriodGson {

    private Long start;

    private Long end;

    public Long getStart() {
        return start;
    }

    public void setStart(Long start) {
        this.start = start;
    }

    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }
}
