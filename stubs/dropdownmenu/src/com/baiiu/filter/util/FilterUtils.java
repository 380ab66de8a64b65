// Stand-in for the DropDownMenu filter library: the shared record of the three-level choice.
package com.baiiu.filter.util;

public class FilterUtils {

    private static FilterUtils sInstance;

    public String ThreeListfirst;
    public String ThreeListsecond;
    public String ThreeListThrid;
    public int position;
    public String positionTitle;

    public static FilterUtils instance() {
        if (sInstance == null) {
            sInstance = new FilterUtils();
        }
        return sInstance;
    }
}
