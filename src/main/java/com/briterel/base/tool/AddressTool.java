/*
 * Loads a three-level province, city and area tree from a JSON asset and offers lookups over it by
 * name and by id. It also builds selectable data lists and opens wheel pickers for an address, a
 * sex value and a year-month. initCityData fills the private tree on a background thread and then
 * rebuilds three parallel name lists from it; the address picker reads those name lists. Every
 * lookup and data-source method scans the same static tree and finds nothing until loading has
 * finished. The tree and the name lists are shared static state, so a reload replaces them for all
 * callers.
 */
package com.briterel.base.tool;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.briterel.base.BaseManager;
import com.briterel.base.model.AddressAreaModel;
import com.briterel.base.model.AddressCityModel;
import com.briterel.base.model.AddressModel;
import com.briterel.base.model.AddressProvinceModel;

import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.util.EncodingUtils;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AddressTool 是省、市、区三级地址级联组件。
 * 它把 assets/a 中的省、市、区数据加载成多层列表，
 * 并为省、市、区选择器、性别选择器和年月选择器提供数据
 */
public class AddressTool {




    /**
     * Province, city and area tree filled by initCityData; every query and picker callback walks
     * it linearly in load order, and it stays empty until the background load completes.
     */
    private static List<AddressProvinceModel> list_address = new ArrayList<>();

    /**
     * Province names in the same order as list_address, so position i here is province i of the
     * tree and the first picker column.
     */
    public static List<String> listItemPro = new ArrayList<>() ;
    /**
     * One list of city names per province, indexed the same way as listItemPro; the inner order
     * matches each province's city list.
     */
    public static List<List<String>> listItemCity = new ArrayList<>() ;
    /**
     * One list per province, and in it one list of area names per city; a city with no areas holds
     * a single placeholder entry so the third wheel is never empty.
     */
    public static List<List<List<String>>> listItemArea = new ArrayList<>() ;


    public static List<AddressProvinceModel> listProvince = new ArrayList<>() ;  //地址省信息
    /**
     * 性别选择器原始选项。
     */
    public static List<String> listItemSex = new ArrayList<>() ; //性别


    static {
        // The order of these three options gives each one its picker index, and index 0 is the
        // default selection in showSexSelectedDialog.
        listItemSex.add("男") ;
        listItemSex.add("女") ;
        listItemSex.add("保密") ;
    }

    /**
     * 通过省名模糊查找省级地址模型。
     *
     * @param provinceName 省名称。
     * @return 匹配到的省级地址模型；未命中时为 null。
     */
    public static AddressProvinceModel getAddressProvinceByName(String provinceName){
        for (AddressProvinceModel addressProvinceModel : list_address) {
            // Matching runs both ways, so a short name with or without a suffix such as 省 matches
            // either way, and the first province in load order wins; provinceName must not be
            // null.
            if( addressProvinceModel.getName().contains(provinceName) || provinceName.contains(addressProvinceModel.getName())){
                return addressProvinceModel ;
            }
        }
        return null ;
    }

    /**
     * 通过市名模糊查找市级地址模型。
     *
     * @param provinceName 省名称。
     * @param cityName 市名称。
     * @return 匹配到的市级地址模型；未命中时为 null。
     */
    public static AddressCityModel getAddressCityByName(String provinceName ,String cityName){
        for (AddressProvinceModel addressProvinceModel : list_address) {
            List<AddressCityModel> list_city = addressProvinceModel.getData();
            // The province name must match exactly here, unlike the substring match in
            // getAddressProvinceByName.
            if(provinceName.equals(addressProvinceModel.getName())) {
                for (AddressCityModel addressCityModel : list_city) {
                    // The city matches by substring either way; the last clause ignores the city
                    // itself, so when cityName equals provinceName and contains 直辖, the first city
                    // of that province is returned.
                    if (addressCityModel.getName().contains(cityName) || cityName.contains(addressCityModel.getName()) ||
                            (cityName.contains("直辖") && cityName.equals(provinceName))) {
                        return addressCityModel;
                    }
                }
            }
        }
        return null ;
    }


    /**
     * 通过省名和区名查找区级地址模型。
     *
     * @param proName 省名称。
     * @param areaName 区名称。
     * @return 匹配到的区级地址模型；未命中时为 null。
     */
    public static AddressAreaModel getAreaModelByName(String proName , String areaName) {
        for (AddressProvinceModel addressProvinceModel : list_address) {
            List<AddressCityModel> list_city = addressProvinceModel.getData();
            // Only the exactly named province is searched, through all of its cities in order, so
            // if two cities share an area name the first city's area is returned.
            if( proName.equals(addressProvinceModel.getName()))  {
                for (AddressCityModel addressCityModel : list_city) {
                    List<AddressAreaModel> list_area = addressCityModel.getData();
                    for (AddressAreaModel addressAreaModel : list_area) {
                        if (addressAreaModel.getName().contains(areaName) || areaName.contains(addressAreaModel.getName())) {
                            return addressAreaModel;
                        }
                    }
                }
            }
        }
        return null ;
    }




    /**
     * 异步加载并解析省市区级联数据。
     * 依赖 assets/a 中的 JSON 数据，解析结果会被多个地址接口复用。
     */
    public static void  initCityData() {

        // The task runs off the main thread and this method returns at once, so code that reads
        // the lists right after the call may still see them empty or holding the previous data.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {

                    BaseManager.getInstance();
                    // The whole asset is read into one buffer sized by available() and then
                    // decoded as UTF-8 before parsing.
                    InputStream in = BaseManager.mMyApplication.getResources().getAssets().open("a");
                    int len = in.available();
                    byte[] buffer = new byte[len];
                    in.read(buffer);
                    in.close();
                    String result = EncodingUtils.getString(buffer, "UTF-8");
                    // The top level is an array of provinces, each with id, name and an optional
                    // cities array whose entries carry an optional regions array of areas.
                    JSONArray json_province =  new JSONArray(result);


                    // The lists are cleared before rebuilding, so a repeated call replaces the
                    // data instead of appending a second copy.
                    list_address.clear();

                    listItemArea.clear();
                    listItemCity.clear();
                    listItemPro.clear();


                    int j_s_size = json_province.length();
                    for (int iii = 0 ; iii < j_s_size ; iii++){
                        JSONObject json = json_province.optJSONObject(iii);
                        AddressProvinceModel provinceModel = new AddressProvinceModel() ;
                        // Index stores the position inside the parent list;
                        // showAddressSelectedDialog passes these values straight to the picker as
                        // column positions.
                        provinceModel.setIndex(iii);
                        // optLong returns 0 when the id key is missing, so such entries all share
                        // id 0 in the id lookups.
                        provinceModel.setId(json.optLong("id"));
                        provinceModel.setName(json.optString("name"));
                        List<AddressCityModel> list_city = new ArrayList<>() ;
                        JSONArray json_city = json.optJSONArray("cities");
                        // A missing cities key leaves an empty list rather than null, so later
                        // loops can call size() on it safely.
                        if(json_city!=null){
                            int jcitylen = json_city.length() ;
                            for(int jjj=0;jjj< jcitylen;jjj++) {
                                JSONObject cityJson = json_city.optJSONObject(jjj);
                                AddressCityModel cityModel = new AddressCityModel() ;
                                cityModel.setIndex(jjj);
                                cityModel.setId(cityJson.optLong("id"));
                                cityModel.setName(cityJson.optString("name"));
                                List<AddressAreaModel> list_area = new ArrayList<>() ;
                                JSONArray json_area = cityJson.optJSONArray("regions");
                                if(json_area!=null) {
                                    int jarealen = json_area.length() ;
                                    for(int kkk=0;kkk<jarealen;kkk++){
                                        JSONObject jareaModel = json_area.optJSONObject(kkk) ;
                                        AddressAreaModel areaModel = new AddressAreaModel() ;
                                        areaModel.setIndex(kkk);
                                        areaModel.setId(jareaModel.optLong("id"));
                                        areaModel.setName(jareaModel.optString("name"));
                                        list_area.add(areaModel) ;
                                    }
                                }
                                cityModel.setData(list_area);
                                list_city.add(cityModel) ;
                            }
                        }
                        provinceModel.setData(list_city);
                        list_address.add(provinceModel) ;

                    }




                    // This second pass builds the picker name lists from the finished tree, so
                    // their indices line up with list_address position by position.
                    int loop = list_address.size() ;


                    for (int i=0;i< loop; i++){
                        AddressProvinceModel addressProvinceModel = list_address.get(i) ;
                        listItemPro.add(addressProvinceModel.getName()) ;

                        // 遍历市
                        List<AddressCityModel> list_city = addressProvinceModel.getData()  ;
                        int list_city_len = list_city.size() ;
                        List<String> item_city = new ArrayList<>() ;
                        List<List<String>> item_area = new ArrayList<>() ;


                        for(int  j =0; j< list_city_len; j++) {
                            AddressCityModel addressCityModel = list_city.get(j) ;
                            item_city.add(addressCityModel.getName()) ;
                            // 遍历地区
                            List<AddressAreaModel> list_area = addressCityModel.getData() ;
                            int list_area_len = list_area.size() ;
                            List<String> item_sub = new ArrayList<>() ;

                            // A city with no areas gets one placeholder name, so the area wheel
                            // has an item and area index 0 passes validation; the picker callback
                            // then resolves it to a null area.
                            if(list_area_len==0) {
                                item_sub.add("") ;
                            }else {
                                for(int k=0;k<list_area_len;k++){
                                    AddressAreaModel addressAreaModel = list_area.get(k) ;
                                    item_sub.add(addressAreaModel.getName()) ;
                                }
                            }
                            item_area.add(item_sub) ;
                        }

                        listItemCity.add(item_city) ;
                        listItemArea.add(item_area) ;

                    }



                } catch (Exception e) {
                    // The exception is only printed. A failure before the clears leaves the
                    // previous data in place; a failure after them leaves the lists partly built
                    // or empty.
                    e.printStackTrace();
                }
                return null;
            }

        }.execute();


    }

    /**
     * 通过区 id 查询完整区级模型。
     *
     * @param areaId 区 id。
     * @return 匹配到的区级模型；未命中时为 null。
     */
    public static AddressAreaModel queryAreaById(long areaId) {
        // This scans every area of every city in load order and returns the first one whose id
        // equals areaId, or null before loading finishes or when nothing matches.
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {  // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = addressProvinceModel.getData() ;
            int sizeList_city = list_city.size() ;
            for(int j = 0 ; j < sizeList_city ; j ++){// 城市
                AddressCityModel addressCityModel = list_city.get(j) ;
                List<AddressAreaModel> list_area = addressCityModel.getData() ;
                int sizeList_area = list_area.size() ;
                for (int k = 0 ; k < sizeList_area ; k ++) {

                    AddressAreaModel addressAreaModel = list_area.get(k) ;

                    if(addressAreaModel.getId() == areaId) {
                        return addressAreaModel ;
                    }

                }
            }
        }

        return null ;
    }



    /**
     * 通过区 id 反查所属市级模型。
     *
     * @param areaId 区 id。
     * @return 匹配到的市级模型；未命中时为 null。
     */
    public static AddressCityModel queryCityByAreaId(long areaId) {
        // This returns the city that owns the first area with this id in load order, not the area
        // itself.
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++){
            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = addressProvinceModel.getData() ;
            int sizeList_city = list_city.size() ;
            for(int j = 0 ; j < sizeList_city ;j ++){
                // 城市
                AddressCityModel addressCityModel = list_city.get(j) ;

                List<AddressAreaModel> list_area = addressCityModel.getData() ;
                int sizeList_area = list_area.size() ;
                for (int k = 0 ; k < sizeList_area ; k ++) {
                    AddressAreaModel addressAreaModel = list_area.get(k) ;
                    if (addressAreaModel.getId() == areaId) {
                        return addressCityModel ; /// 进行返回
                    }
                }
            }
        }

        return null ;
    }

    /**
     * 通过市 id 查询市级模型。
     *
     * @param cityId 市 id。
     * @return 匹配到的市级模型；未命中时为 null。
     */
    public static AddressCityModel queryCityById(long cityId){
        // Only city ids are compared, across all provinces, and the first match in load order
        // wins.
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {
            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = addressProvinceModel.getData() ;
            int sizeList_city = list_city.size() ;

            for(int j = 0 ; j < sizeList_city ; j ++){
                // 城市
                AddressCityModel addressCityModel = list_city.get(j) ;
                if(addressCityModel.getId() == cityId ){
                    return addressCityModel ;
                }
            }
        }
        return null ;
    }


    /**
     * 通过市 id 反查所属省级模型。
     *
     * @param cityId 市 id。
     * @return 匹配到的省级模型；未命中时为 null。
     */
    public static  AddressProvinceModel queryProvinceByCityId(long cityId ){

        // This returns the province whose city list holds the first city with this id.
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {

            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = addressProvinceModel.getData() ;
            int sizeList_city = list_city.size() ;
            for(int j = 0 ; j < sizeList_city ; j ++){
                // 城市
                AddressCityModel addressCityModel = list_city.get(j) ;
                if(addressCityModel.getId() == cityId ){
                    return   addressProvinceModel;
                }
            }
        }
        return null ;
    }


    /**
     * 根据省 id 反查省级地址模型。
     *
     * @param provinceId 省 id。
     * @return 对应的省级地址模型；未命中时为 null。
     */
    public static  AddressProvinceModel queryProvinceById(long provinceId) {
        // A linear scan over provinces only; the first province with an equal id is returned.
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {
            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            if(addressProvinceModel.getId() == provinceId ){
                return   addressProvinceModel;
            }
        }
        return null ;
    }


    /**
     * 构建省级数据源，并标记默认选中项。
     *
     * @param defautProvinceId 默认选中的省 id。
     * @return 省级地址模型列表。
     */
    public static List<AddressModel> getProvinceDataSource(long defautProvinceId) {
        // One entry is built per province in load order; selected is true where the id equals the
        // default, so none is selected when the default id is absent and several are when ids
        // repeat.
        List<AddressModel> addressModels = new ArrayList<>() ;
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {
            // 省份
            AddressProvinceModel provinceModel = list_address.get(i) ;
            AddressModel addressModel = new AddressModel() ;
            addressModel.setId(provinceModel.getId());
            addressModel.setName(provinceModel.getName());
            addressModel.setSeleted(provinceModel.getId() == defautProvinceId );
            addressModels.add(addressModel) ;
        }
        return addressModels ;
    }


    /**
     * 构建某省下的市级数据源。
     *
     * @param provinceId 省 id。
     * @param defautCityId 默认选中的市 id。
     * @return 市级地址模型列表。
     */
    public static List<AddressModel> getCityDataSource(long provinceId , long defautCityId ){
        List<AddressModel> addressModels = new ArrayList<>() ;
        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) {
            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            // Every province with this id contributes its cities, so repeated province ids would
            // merge their cities into one list; no match gives an empty list.
            if(addressProvinceModel.getId() == provinceId ) {
                List<AddressCityModel> list_city = addressProvinceModel.getData();
                int sizeList_city = list_city.size() ;
                for(int j = 0 ; j < sizeList_city ; j ++){
                    // 城市
                    AddressCityModel cityModel = list_city.get(j) ;
                    AddressModel addressModel = new AddressModel() ;
                    addressModel.setId(cityModel.getId());
                    addressModel.setName(cityModel.getName());
                    // Each city records the province id it was listed under, so callers can link
                    // the levels.
                    addressModel.setParentId(provinceId);
                    addressModel.setSeleted(cityModel.getId() == defautCityId);
                    addressModels.add(addressModel);
                }
            }
        }
        return addressModels ;
    }


    /**
     * 构建某市下的区级数据源。
     *
     * @param cityId 市 id。
     * @param defautAreaId 默认选中的区 id。
     * @return 区级地址模型列表。
     */
    public static List<AddressModel> getAreaDataSource(long cityId , long defautAreaId ){
        List<AddressModel> addressModels = new ArrayList<>() ;
        int size = list_address.size() ;

        for(int i = 0; i < size ; i ++) {
            // 省份
            AddressProvinceModel addressProvinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = addressProvinceModel.getData();
            int sizeList_city = list_city.size() ;
            for(int j = 0 ; j < sizeList_city ; j ++){
                // 城市
                AddressCityModel addressCityModel = list_city.get(j) ;
                // The city is found by id across all provinces; the areas of each matching city
                // are appended with parentId set to cityId.
                if(addressCityModel.getId() == cityId) {
                    List<AddressAreaModel> list_area = addressCityModel.getData();
                    int list_area_len = list_area.size();
                    for (int k = 0; k < list_area_len; k++) {
                        AddressAreaModel addressAreaModel = list_area.get(k);
                        AddressModel addressModel = new AddressModel();
                        addressModel.setId(addressAreaModel.getId());
                        addressModel.setName(addressAreaModel.getName());
                        addressModel.setParentId(cityId);
                        addressModel.setSeleted(addressAreaModel.getId() == defautAreaId);
                        addressModels.add(addressModel);
                    }
                }
            }
        }
        return addressModels;
    }

    /**
     * 根据默认区 id 自动回填三级索引，再打开省市区选择器。
     *
     * @param context 上下文。
     * @param areaId 默认区 id。
     * @param addressSelectedListener 地址选择结果回调。
     */
    public static void  showAddressSelectedDialog(Context context , int areaId, OnAddressSelectedListener addressSelectedListener){
        // The name lists are empty until initCityData finishes, so the picker is not opened and a
        // toast is shown instead.
        if(listItemPro.size()==0) {
            ViewUtil.showToast(context,"查询服务器地址列表信息失败") ;
            return ;
        }

        // The indices start at 0, so an unknown areaId opens the picker on the first province, its
        // first city and that city's first area.
        int proi = 0;
        int city = 0 ;
        int area = 0;

        int size = list_address.size() ;
        for(int i = 0; i < size ; i ++) { // 省份
            AddressProvinceModel provinceModel = list_address.get(i) ;
            List<AddressCityModel> list_city = provinceModel.getData() ;
            int sizeList_city = list_city.size() ;
            for(int j = 0 ; j < sizeList_city ; j ++) { // 城市
                AddressCityModel addressCityModel = list_city.get(j) ;

                List<AddressAreaModel> list_area = addressCityModel.getData() ;
                int sizeList_area = list_area.size() ;
                for (int k = 0 ; k < sizeList_area ; k ++) {

                    AddressAreaModel addressAreaModel = list_area.get(k) ;

                    // There is no break, so if several areas share this id the last one in load
                    // order sets the indices.
                    if(addressAreaModel.getId() == areaId) {
                        area = addressAreaModel.getIndex();
                        city = addressCityModel.getIndex();
                        proi = provinceModel.getIndex();
                    }

                }
            }
        }

        // The index overload checks the three positions before it builds the picker.
        AddressTool.showAddressSelectedDialog(context,proi,city,area,addressSelectedListener);
    }


    /**
     * 展示性别选择器，并按已有性别值回填默认选中项。
     *
     * @param context 上下文。
     * @param defSex 当前性别。
     * @param sexChooseListener 性别选择结果回调。
     */
    public static void showSexSelectedDialog(Context context , String defSex, OnSexSelectedListener sexChooseListener) {
        // The first option is the default when defSex is null or matches none of the options.
        int index = 0  ;
        int size = listItemSex.size() ;
        if(defSex != null) {
            for (int iii =0 ; iii< size ; iii++){
                // 与当前性别相同的选项作为默认选中项
                if (listItemSex.get(iii).equals(defSex)) {
                    // The three options are distinct, so at most one can match.
                    index = iii ;
                }
            }
        }
        OptionsPickerView sexView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is checked against the option list before get() is called on it.
                if (options1 >= 0 && options1 < listItemSex.size() ) {
                    if (sexChooseListener != null) {
                        sexChooseListener.onSelectedSex(listItemSex.get(options1));
                    }
                }

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("性别选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.parseColor("#444443"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1ABC9C"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FAFAFA"))//标题背景颜色
                .setContentTextSize(21)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(index)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式

                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // A single list gives a one-column picker.
        sexView.setPicker(listItemSex);
        sexView.show();
    }


    /**
     * 用省、市、区索引打开地址选择器。
     * 若传入索引非法或字典为空，会提示错误信息。
     *
     * @param context 上下文。
     * @param proi 省索引。
     * @param city 市索引。
     * @param area 区索引。
     * @param addressSelectedListener 地址选择结果回调。
     */
    public static void  showAddressSelectedDialog(Context context , int proi, int city , int area , OnAddressSelectedListener addressSelectedListener){
        // The three checks run from outer to inner, because the city bound needs a valid province
        // index and the area bound needs a valid city index.
        if(proi<0 || proi>=listItemPro.size()) {
            ViewUtil.showToast(context,"省份proviceIndex 非法") ;
            return ;
        }
        // listItemArea holds one entry per city for each province, so its size here is that
        // province's city count.
        if(city<0 || city>=listItemArea.get(proi).size()) {
            ViewUtil.showToast(context,"城市cityIndex 非法") ;
            return ;
        }
        // Each city has at least one entry, the placeholder, so area 0 is accepted even for a city
        // with no areas.
        if(area<0 || area>=listItemArea.get(proi).get(city).size()) {
            ViewUtil.showToast(context,"区areaIndex 非法") ;
            return ;
        }


        OptionsPickerView view = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1Indx, int options2Indx, int options3Indx, View arg3) {

                // Only the province index is checked against an upper bound; the city and area
                // indices are only checked to be non-negative and are then used as positions in
                // the tree.
                if (options1Indx >= 0 && options1Indx <listItemPro.size() && options2Indx >=0  && options3Indx>=0) {


                    // The area is taken by the picked indices, so a repeated area name resolves to
                    // the picked city's own area. A city with no areas shows the placeholder ""
                    // and gives a null area, with the picked province and city.
                    List<AddressAreaModel> picked_area = list_address.get(options1Indx).getData().get(options2Indx).getData() ;
                    AddressAreaModel area = options3Indx < picked_area.size() ? picked_area.get(options3Indx) : null ;

                    // The picked province and city are the starting result, kept when the area is
                    // null or when no area id matches.
                    int size = list_address.size() ;
                    AddressProvinceModel addressProvinceModel = list_address.get(options1Indx) ;
                    AddressCityModel addressCityModel = addressProvinceModel.getData().get(options2Indx) ;
                    for(int i = 0; i < size ; i ++) { // 省份
                        AddressProvinceModel provinceModel = list_address.get(i) ;
                        List<AddressCityModel> list_city = provinceModel.getData() ;
                        int sizeList_city = list_city.size() ;
                        for(int j = 0 ; j < sizeList_city ; j ++) { // 城市
                            AddressCityModel addressCityModel1 = list_city.get(j) ;
                            List<AddressAreaModel> list_area = addressCityModel1.getData() ;
                            int sizeList_area = list_area.size() ;
                            for (int k = 0 ; k < sizeList_area ; k ++) {
                                AddressAreaModel addressAreaModel = list_area.get(k) ;

                                // The loop finds the province and city of the picked area by id,
                                // with the last match winning.
                                if(area != null && addressAreaModel.getId() == area.getId()) {
                                    addressProvinceModel = provinceModel ;
                                    addressCityModel = addressCityModel1 ;

                                }

                            }
                        }
                    }

                    // The area passed to the callback may be null when the picked city has no
                    // areas.
                    if(addressSelectedListener != null){
                        addressSelectedListener.onSelected(addressProvinceModel,addressCityModel,area);
                    }
                }
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(Color.parseColor("#444443"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1ABC9C"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FAFAFA"))//标题背景颜色
                .setContentTextSize(21)//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(proi, city , area)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss
                .isDialog(true)//是否显示为对话框样式

                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();

        // The three lists are linked by position, so changing one wheel shows the cities and areas
        // of that position; they must stay in list_address order for the callback lookups to
        // match.
        view.setPicker(listItemPro, listItemCity,listItemArea);
        view.show();

    }


    /**
     * 账单年月选择器回调。
     */
    public interface OnDateYearMonthPickerListener {
        /**
         * The date is the picked Date and dateStr is the same value formatted as yyyy-MM.
         */
        void selectedDate(Date date, String dateStr);
    }


    /**
     * 展示只包含年和月的时间选择器，可选范围为最近十年。
     *
     * @param context 上下文。
     * @param yearMonth 当前日期字符串（yyyy-MM）。
     * @param dateYearMonthPickerListener 时间选择结果回调。
     */
    public static void showBillDateYearMonthPicker(Context context , String yearMonth, OnDateYearMonthPickerListener dateYearMonthPickerListener){
        // The picker starts at the current time unless a yyyy-MM string is given.
        Calendar selectedDate = Calendar.getInstance();
        if (yearMonth != null && yearMonth.contains("-")) {
            DateFormat formatter = new SimpleDateFormat("yyyy-MM");
            try {
                // A string that fails to parse is only logged, and the picker keeps the current
                // time.
                selectedDate.setTime(formatter.parse(yearMonth));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        try {
            // The end is the current year-month and the start is ten years earlier; formatting and
            // parsing as yyyy-MM moves both to the first day of their month. For month M of year Y
            // the range runs from month M of year Y−10 to month M of year Y.
            DateTime dateTime = new DateTime();
            String end = dateTime.toString("yyyy-MM") ;
            String start = dateTime.minusYears(10).toString("yyyy-MM");
            startDate.setTime(new SimpleDateFormat("yyyy-MM").parse(start));
            endDate.setTime(new SimpleDateFormat("yyyy-MM").parse(end));
        }catch (Exception e){
            /// do nothing

        }
        TimePickerView timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if(date==null) {
                    return ;
                }
                if(dateYearMonthPickerListener == null) {
                    return ;
                }
                // The picked date is formatted back to yyyy-MM, the same shape the yearMonth
                // parameter uses.
                String dateStr = new SimpleDateFormat("yyyy-MM").format(date);
                dateYearMonthPickerListener.selectedDate(date ,  dateStr) ;
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(19)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.parseColor("#444443"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#1ABC9C"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FAFAFA"))//标题背景颜色
                .setDate(selectedDate)// 默认选中日期
                .setRangDate(startDate, endDate)//起始终止年月设定
                .setLabel("", "", "", "", "分", "秒")//各列单位
                .isDialog(false)//是否显示为对话框样式
                .build() ;

        // Only the year and month columns are shown, as set by setType, so the minute and second
        // labels do not appear.
        timePickerView.show();
    }

    /**
     * Gets the picked option text, one of the entries in listItemSex.
     */
    public interface OnSexSelectedListener {
        void onSelectedSex(String sex) ;
    }

    /**
     * Gets the province and city of the pick and the picked area, which is null when the city has
     * no areas.
     */
    public interface OnAddressSelectedListener {
        void onSelected(AddressProvinceModel addressProvinceModel , AddressCityModel addressCityModel , AddressAreaModel addressAreaModel);
    }



}
