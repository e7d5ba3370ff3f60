/*
 * Pairs a date string and a time string, both fixed after construction, with a selection flag that
 * starts false and is toggled through setSelected. toString prints both strings but leaves the
 * flag out.
 */
package app.testtime.data;

public class DateAndTimeModel {
    private String date, time;
    private boolean selected = false;

    public DateAndTimeModel(String date, String time) {
        this.date = date;
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "DateAndTimeModel{" +
                "date='" + date + '\'' +
                ", time='" + time + '\'' +
                '}';
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
