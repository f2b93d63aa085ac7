/*
 * Turns a flat list of entries into header and entry rows for a RecyclerView. build recomputes
 * both the rows and the visible letter list from scratch each time; update rebuilds and notifies
 * the adapter. The position helpers scan those rows to move between letters and row indexes.
 * Subclasses create and bind holders by the view type chosen here.
 */
package com.evravia.map.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.interfaces.LetterInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list grouped under letter headers: the popular entries first, under the special letter, then
 * the others under the first letter of their English name (A to Z, "#" for any other start).
 * Headers take view type 0 and entries view type 1; subclasses make and bind both.
 */
public abstract class LetterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_LETTER = 0;
    public static final int TYPE_ITEM = 1;

    /** The header row of a group; its English name is the letter. */
    public static class LetterEntity implements LetterInterface {
        private final String letter;

        public LetterEntity(String letter) {
            this.letter = letter;
        }

        @Override
        public String getEnglishName() {
            return letter;
        }

        /**
         * A header has no popularity, so it can never be taken as a popular entry.
         */
        @Override
        public Integer getPopularity() {
            return null;
        }

        @Override
        public Boolean getPopular() {
            return null;
        }
    }

    protected final Context context;
    private final String specialLetter;
    /** Headers and entries in display order. */
    private final List<LetterInterface> rows = new ArrayList<>();
    /** The group letters in display order, the special letter left out. */
    private final List<String> entityList = new ArrayList<>();

    public LetterAdapter(Context context, List<? extends LetterInterface> entities, String specialLetter) {
        this.context = context;
        this.specialLetter = specialLetter;
        build(entities);
    }

    public void update(List<? extends LetterInterface> entities) {
        build(entities);
        notifyDataSetChanged();
    }

    private void build(List<? extends LetterInterface> entities) {
        rows.clear();
        entityList.clear();
        // Null input leaves the list empty, with no headers at all.
        if (entities == null) return;
        List<LetterInterface> popular = new ArrayList<>();
        Map<String, List<LetterInterface>> groups = new LinkedHashMap<>();
        // The map is filled A to Z and then "#" in that order, so groups always appear in that
        // order. Entries inside a group keep their input order.
        for (char c = 'A'; c <= 'Z'; c++) groups.put(String.valueOf(c), new ArrayList<>());
        groups.put("#", new ArrayList<>());
        for (LetterInterface entity : entities) {
            // Boolean.TRUE.equals treats a null popular flag as not popular.
            if (Boolean.TRUE.equals(entity.getPopular())) {
                popular.add(entity);
            } else {
                groups.get(letterOf(entity)).add(entity);
            }
        }
        // The special header appears only when at least one entry is popular.
        if (!popular.isEmpty()) {
            rows.add(new LetterEntity(specialLetter));
            rows.addAll(popular);
        }
        for (Map.Entry<String, List<LetterInterface>> group : groups.entrySet()) {
            // Letters with no entries get no header.
            if (group.getValue().isEmpty()) continue;
            rows.add(new LetterEntity(group.getKey()));
            rows.addAll(group.getValue());
            // The "#" group is still shown in rows, but it is left out of entityList.
            if (!"#".equals(group.getKey())) entityList.add(group.getKey());
        }
    }

    private static String letterOf(LetterInterface entity) {
        String name = entity.getEnglishName();
        if (name == null || name.isEmpty()) return "#";
        // Locale.ROOT avoids locale-specific case rules, such as Turkish dotted i. Example:
        // "berlin" gives "B"; "Ürümqi" gives "Ü", which falls outside A to Z, so "#"; "1st" gives
        // "#".
        String first = name.substring(0, 1).toUpperCase(Locale.ROOT);
        char c = first.charAt(0);
        return c >= 'A' && c <= 'Z' ? first : "#";
    }

    /** The group letters shown, in order (the special group and "#" left out). */
    public List<String> getEntityList() {
        return entityList;
    }

    /** The row of the header of [letter], or -1 when no group has it. */
    public int getLetterPosition(String letter) {
        // A linear scan over all rows; passing the special letter finds the popular group's
        // header.
        for (int i = 0; i < rows.size(); i++) {
            LetterInterface row = rows.get(i);
            if (row instanceof LetterEntity && letter.equals(row.getEnglishName())) return i;
        }
        return -1;
    }

    /** The letter of the group that holds [position], or null outside the list. */
    public String getLetter(int position) {
        // Walks back to the nearest header, clamping positions past the end to the last row.
        // Example: rows [A, a1, a2, B, b1] at position 2 give "A". A negative position or an empty
        // list gives null.
        for (int i = Math.min(position, rows.size() - 1); i >= 0; i--) {
            LetterInterface row = rows.get(i);
            if (row instanceof LetterEntity) return row.getEnglishName();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows are type 0 and every other row is type 1.
        return rows.get(position) instanceof LetterEntity ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_LETTER gets an entry holder.
        return viewType == TYPE_LETTER ? onCreateLetterHolder(parent, viewType) : onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        LetterInterface row = rows.get(position);
        if (row instanceof LetterEntity) {
            onBindLetterHolder(holder, (LetterEntity) row, position);
        } else {
            onBindHolder(holder, row, position);
        }
    }

    public abstract VH onCreateLetterHolder(ViewGroup parent, int viewType);

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindHolder(VH holder, LetterInterface entity, int position);

    public abstract void onBindLetterHolder(VH holder, LetterEntity entity, int position);
}
