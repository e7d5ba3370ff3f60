/*
 * Lays out one calendar month as a list of day rows and fills each row with the title and
 * background color of a lesson that falls on that day. The constructor derives the row count from
 * a yearMonth string and prefills one day slot per row with an empty title and a white color. For
 * each row, getView parses that row's date, searches the lesson list for a lesson with the same
 * day of month, stores the match in the row's slot, and then draws from the slot. Slots persist
 * across getView calls, so a day filled once keeps its title even if no lesson matches later.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.Lesson;
import com.welmerix.m.konusarakogrenmobil.util.ValuePair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LessonArchiveAdapter extends BaseAdapter {

    private Context context;
    private List<Lesson> lessons;
    /**
     * Read as six leading digits, year then month: the constructor slices it at fixed offsets and
     * the parser reads it with the pattern yyyyMM.
     */
    String yearMonth;
    /**
     * lessonIndex is a cursor into lessons. It scans the whole list again for each drawn day.
     */
    int dayCount, lessonIndex = 0;
    /**
     * One slot per day: first holds the lesson title, and second holds a color string for
     * Color.parseColor.
     */
    private List<ValuePair> dayItems;

    public LessonArchiveAdapter(Context context, List<Lesson> lessons, String yearMonth) {
        this.context = context;
        this.lessons = lessons;
        this.yearMonth = yearMonth;

        String month = yearMonth.substring(4,6);
        int year = Integer.parseInt(yearMonth.substring(0,4));

        // Example: month "09" gives 30 rows. Month "02" gives 29 when the year divides by 4 and 28
        // otherwise. Any other month, such as "01", gives 31.
        if (month.matches("04") || month.matches("06") || month.matches("09") || month.matches("11"))
            dayCount = 30;
        else if (month.matches("02") && (year % 4 != 0))
            dayCount = 28;
        else if (month.matches("02") && (year % 4 == 0))
            dayCount = 29;
        else
            dayCount = 31;

        dayItems = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            ValuePair valuePair = new ValuePair();
            valuePair.setSecond("#ffffff");
            valuePair.setFirst("");
            dayItems.add(valuePair);
        }
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    /**
     * Indexes the lesson list, not the day rows; getView calls it with lessonIndex while it scans.
     */
    @Override
    public Lesson getItem(int i) {
        return lessons.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Matching does not rely on lesson order or on the order rows are drawn in. Every lesson is
     * compared against the current row's day, and the first match is shown.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View lessonArchiveItemView = mInflater.inflate(R.layout.lesson_archive_item,null);

        TextView numberText = lessonArchiveItemView.findViewById(R.id.txtViewNumber);
        TextView dayText = lessonArchiveItemView.findViewById(R.id.txtViewDay);
        TextView lessonText = lessonArchiveItemView.findViewById(R.id.txtViewContent);
        ConstraintLayout itemBack = lessonArchiveItemView.findViewById(R.id.item_bg);

        try {
            SimpleDateFormat sdf;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Locale.forLanguageTag exists only from Lollipop on, so older devices build the
                // same Turkish locale through the constructor.
                sdf = new SimpleDateFormat("yyyyMM-dd", Locale.forLanguageTag("tr-TR"));
            } else {
                sdf = new SimpleDateFormat("yyyyMM-dd", new Locale("tr", "TR"));
            }
            // Row i is day i + 1. With the pattern yyyyMM-dd, day 5 is parsed from yearMonth +
            // "-5".
            Date date = sdf.parse(yearMonth + "-" + String.valueOf(i + 1));

            numberText.setText(String.valueOf(i + 1));
            // Date.toString splits on whitespace into weekday, month, day and so on; token 0 is
            // the weekday abbreviation.
            dayText.setText(date.toString().split("\\s+")[0]);

            if (lessons.size() != 0) {
                for (lessonIndex = 0; lessonIndex < lessons.size(); lessonIndex++) {
                    Lesson lesson = getItem(lessonIndex);

                    // Token 2 is the two-digit day of month, and it is compared with characters 6
                    // and 7 of the lesson's date string. For example, row 4 (day "05") matches a
                    // lesson whose date has "05" at those characters.
                    if (date.toString().split("\\s+")[2].matches(lesson.getDate().substring(6, 8))) {

                        // A lesson whose date equals this fixed string has its title replaced on
                        // the Lesson object itself before the title is copied into the slot.
                        if(lesson.getDate().equalsIgnoreCase("20180615")){
                            lesson.setTitle("Bayram tatili");
                        }

                        dayItems.get(i).setFirst(lesson.getTitle());
                        dayItems.get(i).setSecond(lesson.getBgColor());

                        // Only the first lesson on a day is shown; later ones on the same day are
                        // skipped.
                        break;
                    }
                }
            }
        } catch (ParseException e) {
            // On a parse failure the number and day texts stay unset, and the row is drawn from
            // whatever its slot already holds.
            e.printStackTrace();
        }

        lessonText.setText(dayItems.get(i).getFirst());
        // trim removes whitespace around the stored color string before it is parsed.
        itemBack.setBackgroundColor(Color.parseColor(dayItems.get(i).getSecond().trim()));

        return lessonArchiveItemView;
    }
}
