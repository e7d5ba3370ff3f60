/*
 * Builds the support-center menu in a RecyclerView from SupportSectionModel entries. In compact
 * mode (showAll false and more than one section), the list shows a frequently-used header, three
 * shortcut rows from topSections, an all-sections header and then the remaining sections, which
 * adds five rows to the count. In showAll mode, or with a single section, every row is a plain
 * section item. setSections prepares both lists and must run before the list is drawn.
 * getItemCount, getItemViewType and onBindViewHolder all depend on the position layout that it
 * defines.
 */
package com.welmerix.konusarakogrenmobil.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.SupportSectionModel;

import java.util.ArrayList;
import java.util.List;

public class SupportSectionAdapter extends RecyclerView.Adapter {

    Context context;
    List<SupportSectionModel> sections;
    List<SupportSectionModel> topSections;
    OnSectionClickListener clickListener;
    /**
     * Chooses between the full list and the compact layout. Only setSections sets it.
     */
    boolean showAll;

    /**
     * Set once setSections has moved the shortcut items out of the caller's list, so a later call
     * does not remove entries a second time.
     */
    private boolean trimmed;

    public SupportSectionAdapter(Context mContext){
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // Example: 4 sections in compact mode give 9 rows, with a header at 0, shortcuts at 1 to
        // 3, a header at 4 and sections 0 to 3 at positions 5 to 8.
        if (sections == null) return 0;
        else if(sections.size() == 1) return sections.size();
        else if(showAll) return sections.size();
        else return sections.size() + 5;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 2 share the header layout, and types 1 and 3 share the section layout.
        // Binding sets the header text that tells the two headers apart.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.support_sections_header_item, parent, false));

            case 1:
                return new SectionViewHolder(layoutInflater.inflate(R.layout.support_sections_item, parent, false));

            case 2:
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.support_sections_header_item, parent, false));

            case 3:
                return new SectionViewHolder(layoutInflater.inflate(R.layout.support_sections_item, parent, false));

            default:
                // Any other view type gets a SectionViewHolder over the empty layout.
                return new SectionViewHolder(layoutInflater.inflate(R.layout.empty, parent, false));
        }
    }

    // Moves the frequently used sections into a separate list shown under the first header
    public void setSections(List<SupportSectionModel> _sections, boolean _showAll) {
        // The list needs at least three sections, and the third needs at least six subsections, or
        // get throws IndexOutOfBoundsException. The caller's list is changed in place. topSections
        // gets sections 0 and 1 plus subsection 5 of section 2. The first two sections are then
        // removed, so the old section 2 becomes index 0.
        if(!_showAll && !trimmed && _sections.size() > 1){
            topSections = new ArrayList<>();
            topSections.add(_sections.get(0));
            topSections.add(_sections.get(1));
            topSections.add(_sections.get(2).getSubSections().get(5));
            _sections.remove(_sections.get(0));
            _sections.remove(_sections.get(0));
            // remove(Object) drops the first equal element, and indices shift after each removal.
            // Example with subsections a0 to a6: removing index 5 leaves a0 a1 a2 a3 a4 a6,
            // removing index 1 then leaves a0 a2 a3 a4 a6, and removing index 2 leaves a0 a2 a4
            // a6.
            _sections.get(0).getSubSections().remove(_sections.get(0).getSubSections().get(5));
            _sections.get(0).getSubSections().remove(_sections.get(0).getSubSections().get(1));
            _sections.get(0).getSubSections().remove(_sections.get(0).getSubSections().get(2));
            trimmed = true;
        }
        // With one section, getItemCount and getItemViewType skip the compact layout and treat it
        // as a plain item.
        if(!_showAll && !trimmed && _sections.size() == 1){
            topSections = new ArrayList<>();
            topSections.add(_sections.get(0));
        }
        this.sections = _sections;
        this.showAll = _showAll;
        notifyDataSetChanged();
    }

    // 0: frequently used header, 1: frequently used item, 2: all sections header, 3: section item
    @Override
    public int getItemViewType(int position) {
        // Reads sections without a null check. getItemCount returns zero until setSections runs,
        // so RecyclerView does not ask for types before then.
        if(!showAll && sections.size() != 1){
            switch (position){
                case 0:
                    return 0;
                case 1:
                case 2:
                case 3:
                    return 1;
                case 4:
                    return 2;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    return 3;
                // Every position from 5 onward is a section item, so cases 5 to 10 give the same
                // result as the default.
                default:
                    return 3;
            }
        } else return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case 0:
                ((HeaderViewHolder)holder).headerText.setText(context.getResources().getText(R.string.support_center_frequently_use_header));
                break;
            case 1:
                SectionViewHolder holder1 = (SectionViewHolder) holder;
                // Positions 1 to 3 map to topSections indexes 0 to 2, and those exist only after
                // the trimming in setSections.
                SupportSectionModel model1 = topSections.get(position - 1);

                holder1.titleText.setText(model1.getText());
                String model_text = model1.getText();

                // The icon is chosen by a case-insensitive match of the whole label text. None of
                // these branches resets menuIcon when no label matches.
                if (model_text.equalsIgnoreCase("Dersimi ertelemek istiyorum")) {
                    holder1.menuIcon.setImageResource(R.drawable.ic_redo_arrow);
                }
                if (model_text.equalsIgnoreCase("E\u011fitmen / Saat de\u011fi\u015fikli\u011fi yapmak istiyorum")) {
                    holder1.menuIcon.setImageResource(R.drawable.change_teacher_lesson);
                }
                if (model_text.equalsIgnoreCase("Dersimi Ka\u00e7\u0131rd\u0131m")) {
                    holder1.menuIcon.setImageResource(R.drawable.missed_lesson);
                }

                // The handler is attached only if a listener exists when the row is bound, so
                // setOnSectionClickListener must be called before rows are bound.
                if(clickListener != null)
                    holder1.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onSectionClick(model1);
                        }
                    });
                break;
            case 2:
                ((HeaderViewHolder)holder).headerText.setText(context.getResources().getText(R.string.support_center_all_header));
                break;
            case 3:

                SectionViewHolder holder2 = (SectionViewHolder) holder;
                SupportSectionModel model2;

                // In compact mode, section rows come after five leading rows, so position 5 shows
                // sections[0].
                if(showAll || sections.size() == 1)
                    model2 = sections.get(position);
                else
                    model2 = sections.get(position - 5);

                holder2.titleText.setText(model2.getText());
                String model_text2 = model2.getText();

                // Matches labels in the full list to icons in the same way as the shortcut rows.
                if (model_text2.equalsIgnoreCase("E\u011fitim sertifikam\u0131 istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.education_certificate);
                }
                if (model_text2.equalsIgnoreCase("Dersimle ilgili sorun ya\u015f\u0131yorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.ic_push_pin);
                }
                if (model_text2.equalsIgnoreCase("Fatura konular\u0131nda destek istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.bill);
                }
                if (model_text2.equalsIgnoreCase("\u00d6nerilerimi iletmek istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.ticket);
                }
                if (model_text2.equalsIgnoreCase("Ders i\u00e7eri\u011fimi de\u011fi\u015ftirmek istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.change_lesson_detail);
                }
                if (model_text2.equalsIgnoreCase("E\u011fitmenim de\u011fi\u015fti")) {
                    holder2.menuIcon.setImageResource(R.drawable.my_teacher_changed);
                }
                if (model_text2.equalsIgnoreCase("Skype kullan\u0131c\u0131 ad\u0131m\u0131 de\u011fi\u015ftirmek istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.ic_skype);
                }
                if (model_text2.equalsIgnoreCase("Faturam\u0131n adresime g\u00f6nderilmesini istiyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.ic_bill_to_adress);
                }
                if (model_text2.equalsIgnoreCase("Faturamla ilgili de\u011fi\u015fiklik talep ediyorum")) {
                    holder2.menuIcon.setImageResource(R.drawable.ic_change_bill_detail);
                }

                if(clickListener != null){
                    // Copies model2 into a local variable that the anonymous handler captures, so
                    // each row reports the model it was bound to.
                    SupportSectionModel selected = model2;
                    holder2.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clickListener.onSectionClick(selected);
                        }
                    });
                }
        }
    }

    public void setOnSectionClickListener(OnSectionClickListener listener){
        this.clickListener = listener;
    }

    public interface OnSectionClickListener{
        void onSectionClick(SupportSectionModel model);
    }

    /**
     * Header row. Binding sets only headerText.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        CardView container;
        TextView headerText;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            headerText = itemView.findViewById(R.id.section_header);
        }

    }

    /**
     * A section row's views, found once per inflation.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        CardView container;
        ImageView arrowIcon;
        TextView titleText;
        ImageView menuIcon;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            arrowIcon = itemView.findViewById(R.id.sections_arrow);
            titleText = itemView.findViewById(R.id.section_title);
            menuIcon = itemView.findViewById(R.id.sections_menu_icon);
        }

    }

}
