/*
 * Supplies the drop-down panels of a filter menu. Tab 0 is a province, city and district cascade
 * built from the raw province list; tab 1 is a status list and tab 2 a type list, each headed by
 * an "all" row. Picks in the two single lists are written into the FilterUrl singleton and sent to
 * OnFilterDoneListener as a tab index and row position. Cascade picks are written into the
 * FilterUtils singleton and reported as three pids through OnPlaceCallbackListener.
 */
package com.syvevel.ui.building.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.typeview.ThreeListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.FilterUtils;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.umeng.commonsdk.statistics.common.MLog;
import com.syvevel.R;
import com.syvevel.model.bean.AreaBean;
import com.syvevel.model.bean.CityBean;
import com.syvevel.model.bean.FilterUrl;
import com.syvevel.model.bean.ProvinceBean;
import com.syvevel.model.bean.ProvinceListBean;

import java.util.ArrayList;
import java.util.List;

public class DropThreeMenuAdapter implements MenuAdapter {
    //菜单用的省市区列表
    private List<ProvinceBean> provinceBeanList = new ArrayList<>();
    private final Context mContext;
    /**
     * Its length sets getMenuCount, and each entry is a tab header looked up by index.
     */
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    //原始省市区列表
    private List<ProvinceListBean.ListBean> provinceList;
    /**
     * Held by reference from the caller. The panel builders insert their "all" row at index 0 of
     * these same lists, so the caller sees the inserted row too.
     */
    private final ArrayList<String> mStatusList;
    private final ArrayList<String> mTypeList;

    /**
     * @param context              上下文
     * @param titles               主头菜单标题
     * @param onFilterDoneListener 点击回调监听
     * @param provinceList         省市区列表
     */
    public DropThreeMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener,
                                List<ProvinceListBean.ListBean> provinceList, ArrayList<String> statusList, ArrayList<String> typeList) {
        this.mContext = context;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.provinceList = provinceList;
        this.mStatusList = statusList;
        this.mTypeList = typeList;
    }

    @Override
    public int getMenuCount() {
        // The tab count comes from titles alone, but only positions 0 to 2 get a built panel in
        // getView.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel leaves the same 180 dp gap at the bottom, converted to pixels for the
        // current screen density.
        return UIUtil.dp(mContext, 180);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // For positions 0 to 2 this value is replaced by a newly built panel. Any other position
        // gets whatever child the container already holds at that index.
        View view = parentContainer.getChildAt(position);


        switch (position) {
            case 0:
                view = createThreeListView();
                break;
            case 1:
                view =createSingleListView();
                break;
            case 2:
                view =createSingleListView2();
                break;
        }
        return view;
    }

    private View createSingleListView() {

        SingleListView<String> singleListView = new SingleListView<>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String string) {
                        return string;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // Status rows get 15 dp padding on the top, left and bottom, none on the
                        // right, centred text and the shared selector background.
                        int dp = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp, dp, 0, dp);
                        checkedTextView.setGravity(Gravity.CENTER);
                        checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.selector_filter_first));
                    }
                }).onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        // Writes the picked text into FilterUrl as both singleListPosition and
                        // positionTitle, with position reset to 0.
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item;

                        // The position counts the inserted "全部状态" row. So 0 means all statuses,
                        // and 2 means the second entry of the caller's status list; it is sent as
                        // a string on tab 1.
                        onFilterDone(1, position + "");
                    }
                });
        // Prepending makes row 0 the "all" choice. Passing -1 to setList leaves no row checked at
        // start.
        mStatusList.add(0,"全部状态");
        singleListView.setList(mStatusList, -1);
        return singleListView;
    }
    private View createSingleListView2() {

        SingleListView<String> singleListView = new SingleListView<>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    public String provideText(String string) {
                        return string;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        int dp = UIUtil.dp(mContext, 15);
                        checkedTextView.setPadding(dp, dp, 0, dp);
                        checkedTextView.setGravity(Gravity.CENTER);
                        checkedTextView.setBackground(mContext.getResources().getDrawable(R.drawable.selector_filter_first));
                    }
                }).onItemClick(new OnFilterItemClickListener<String>() {
                    @Override
                    public void onItemClick(String item, int position) {
                        FilterUrl.instance().singleListPosition = item;
                        FilterUrl.instance().position = 0;
                        FilterUrl.instance().positionTitle = item;

                        // Same handling as the status panel, but reported on tab 2, where position
                        // 0 is "全部类型" and k is entry k of the caller's type list.
                        onFilterDone(2, position + "");
                    }
                });
        // Inserts "全部类型" at index 0 of the caller's type list, shifting its entries down by one.
        mTypeList.add(0,"全部类型");
        singleListView.setList(mTypeList, -1);
        return singleListView;
    }

    private View createThreeListView() {
        // Three columns: a pick in one column returns the child list that the view shows in the
        // next column.
        final ThreeListView<ProvinceBean, CityBean, AreaBean> mThreeListView = new ThreeListView<>(mContext);
        mThreeListView.firstAdapter(new SimpleTextAdapter<ProvinceBean>(null, mContext) {

            @Override
            public String provideText(ProvinceBean provinceBean) {
                return provinceBean.getName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                // Province, city and district rows all use 10 dp padding on every side.
                checkedTextView.setPadding(UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10));
            }
        })
                .secondAdapter(new SimpleTextAdapter<CityBean>(null, mContext) {

                    @Override
                    public String provideText(CityBean cityBean) {
                        return cityBean.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10));
                    }
                })
                .thirdAdapter(new SimpleTextAdapter<AreaBean>(null, mContext) {

                    @Override
                    public String provideText(AreaBean areaBean) {
                        return areaBean.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10), UIUtil.dp(mContext, 10));
                    }
                })
                .onFirstListItemClickListener(new ThreeListView.OnFirstListItemClickListener<ProvinceBean, CityBean, AreaBean>() {
                    @Override
                    public List<CityBean> onFistListItemClick(ProvinceBean itemBean, int position) {

                        // The returned list becomes the second column. The third column is hidden
                        // until a city is picked, so districts from a previously chosen province
                        // are not left showing.
                        List<CityBean> cityBeanList = itemBean.getChild();
                        mThreeListView.getThirdListView().setVisibility(View.INVISIBLE);
                        mThreeListView.getSecondListView().setVisibility(View.VISIBLE);

                        // A province with no cities ends the choice here: it is reported with "0"
                        // for both city and district, and its name becomes the title.
                        if (CommonUtil.isEmpty(cityBeanList)) {//没有城市时直接回调省份
                            FilterUtils.instance().ThreeListfirst = itemBean.getName();
                            FilterUtils.instance().position = 0;
                            FilterUtils.instance().positionTitle = itemBean.getName();

                            // The listener is called without a null check, so
                            // setOnPlaceCallbackListener must run before anything in this panel is
                            // picked.
                            onPlaceCallbackListener.onPlaceCallbackListener(itemBean.getPid(), "0", "0");
                        }
                        return cityBeanList;
                    }
                })
                .onSecondListItemClickListener(new ThreeListView.OnSecondListItemClickListener<ProvinceBean, CityBean, AreaBean>() {
                    @Override
                    public List<AreaBean> onSecondListItemClick(ProvinceBean firstBean, CityBean secondBean, int position) {

                        List<AreaBean> areaBeanList = secondBean.getChild();
                        // Shown by default for a city; each branch below hides it again when the
                        // choice is already complete.
                        mThreeListView.getThirdListView().setVisibility(View.VISIBLE);

                        // This branch reports the city with "0" for the district. The "不限" row is
                        // handled below.
                        if (CommonUtil.isEmpty(areaBeanList) && !"0".equals(secondBean.getPid())) {//没有地区列表
                            FilterUtils.instance().ThreeListfirst = firstBean.getName();
                            FilterUtils.instance().ThreeListsecond = secondBean.getName();
                            FilterUtils.instance().position = 0;
                            FilterUtils.instance().positionTitle = secondBean.getName();

                            onPlaceCallbackListener.onPlaceCallbackListener(firstBean.getPid(), secondBean.getPid(), "0");

                            mThreeListView.getThirdListView().setVisibility(View.INVISIBLE);
                        }

                        // The "不限" row carries pid "0", so picking it reports only the province,
                        // for example ("12", "0", "0") for a province whose pid is "12". The title
                        // shows the province name, not "不限".
                        if ("0".equals(secondBean.getPid())) {//表示是全部城市
                            FilterUtils.instance().ThreeListfirst = firstBean.getName();
                            FilterUtils.instance().ThreeListsecond = secondBean.getName();
                            FilterUtils.instance().position = 0;
                            FilterUtils.instance().positionTitle = firstBean.getName();

                            onPlaceCallbackListener.onPlaceCallbackListener(firstBean.getPid(), "0", "0");

                            mThreeListView.getThirdListView().setVisibility(View.INVISIBLE);
                        }

                        // Returned in every case, so the third column's data is replaced on each
                        // city pick even when that column is hidden.
                        return areaBeanList;
                    }
                })
                .onThirdListItemClickListener(new ThreeListView.OnThirdListItemClickListener<ProvinceBean, CityBean, AreaBean>() {
                    @Override
                    public void onThreelistItemClick(ProvinceBean firstBean, CityBean secondBean, AreaBean thirdBean) {

                        // A district completes the path: all three names go to FilterUtils, all
                        // three pids go to the listener, and the district name becomes the title.
                        FilterUtils.instance().ThreeListfirst = firstBean.getName();
                        FilterUtils.instance().ThreeListsecond = secondBean.getName();
                        FilterUtils.instance().ThreeListThrid = thirdBean.getName();
                        FilterUtils.instance().position = 0;
                        FilterUtils.instance().positionTitle = thirdBean.getName();

                        onPlaceCallbackListener.onPlaceCallbackListener(firstBean.getPid(), secondBean.getPid(), thirdBean.getPid());
                    }
                });


        //加载省市区数据
        for (int i = 0; i < provinceList.size(); i++) {
            ProvinceListBean.ListBean provinceBean = provinceList.get(i);
            //一级
            ProvinceBean menuProvince = new ProvinceBean();
            // At every level the raw *_id becomes pid and *_name becomes name, copying the server
            // tree into the menu's own beans.
            menuProvince.setPid(provinceBean.getProvince_id());
            menuProvince.setName(provinceBean.getProvince_name());

            ArrayList<CityBean> menuCitys = new ArrayList<>();

            //二级
            List<ProvinceListBean.ListBean.CityListBean> cityList = provinceBean.getCityList();
            // size() is called directly on each province's city list and, below, each city's
            // district list, so both must be non-null.
            for (int j = 0; j < cityList.size(); j++) {
                ProvinceListBean.ListBean.CityListBean cityListBean = cityList.get(j);
                CityBean menuCity = new CityBean();
                menuCity.setPid(cityListBean.getCity_id());
                menuCity.setName(cityListBean.getCity_name());
                menuCitys.add(menuCity);

                //地区数据
                ArrayList<AreaBean> menuAreas = new ArrayList<>();
                List<ProvinceListBean.ListBean.CityListBean.DistrictListBean> districtListBean = cityListBean.getDistrictList();
                for (int z = 0; z < districtListBean.size(); z++) {
                    ProvinceListBean.ListBean.CityListBean.DistrictListBean districtBean = districtListBean.get(z);
                    AreaBean menuArea = new AreaBean();
                    menuArea.setPid(districtBean.getDistrict_id());
                    menuArea.setName(districtBean.getDistrict_name());
                    // setChild sits inside this loop, so a city whose district list is empty never
                    // has setChild called. Otherwise the same list object is set once per
                    // district.
                    menuAreas.add(menuArea);

                    //设置地区数据；
                    menuCity.setChild(menuAreas);
                }
            }
            //二级城市数据
            menuProvince.setChild(menuCitys);

            //一级数据
            provinceBeanList.add(menuProvince);
        }

        //添加全部城市
        ProvinceBean menuProvince = new ProvinceBean();
        // A synthetic first row with pid "0"; it is given no city list.
        menuProvince.setName("全部城市");
        menuProvince.setPid("0");
        //把每个省的第一行改成不限
        for (int j = 0; j < provinceBeanList.size(); j++) {
            // Overwrites rather than inserts, so cities [A, B, C] become [不限, B, C]. Provinces
            // with no cities are left as they are.
            CityBean cityBean = new CityBean();
            cityBean.setName("不限");
            cityBean.setPid("0");
            ArrayList<CityBean> cityBeans = provinceBeanList.get(j).getChild();
            if (cityBeans.size() > 0) {
                cityBeans.set(0, cityBean);
            }
        }
        // Added only after the loop so that the synthetic row is not given a "不限" city.
        provinceBeanList.add(0, menuProvince);


        // After this, index 0 is "全部城市" and each later entry is one province. Passing -1 leaves
        // nothing checked at start.
        mThreeListView.setFirstList(provinceBeanList, -1);
        return mThreeListView;
    }


    /**
     * Public and also settable through the setter. It receives province, city and district pids,
     * with "0" for any level that was not chosen.
     */
    public OnPlaceCallbackListener onPlaceCallbackListener;

    public void setOnPlaceCallbackListener(OnPlaceCallbackListener onPlaceCallbackListener) {
        this.onPlaceCallbackListener = onPlaceCallbackListener;
    }

    public interface OnPlaceCallbackListener {
        void onPlaceCallbackListener(String provincePid, String cityPid, String areaPid);
    }

    /**
     * Forwards the tab index and row position unchanged with an empty third argument. When no
     * listener was given, the pick is only logged.
     */
    private void onFilterDone(int tabPosition, String pos) {

        if (onFilterDoneListener != null) {
            onFilterDoneListener.onFilterDone(tabPosition, pos, "");
        } else {
            MLog.e("DropMenuAdapter中设置的监听不起作用--onFilterDoneListener==null");
        }
    }
}
