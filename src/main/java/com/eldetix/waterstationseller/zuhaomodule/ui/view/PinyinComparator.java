package com.eldetix.waterstationseller.zuhaomodule.ui.view;

import com.eldetix.waterstationseller.zuhaomodule.bean.SortModel;

import java.util.Comparator;

/**
 * Orders items by their sort letter, A to Z, with "#" (names that do not start with a letter)
 * after Z. Items with the same letter keep their order.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        boolean other1 = l1 == null || "#".equals(l1);
        boolean other2 = l2 == null || "#".equals(l2);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return l1.compareTo(l2);
    }
}
