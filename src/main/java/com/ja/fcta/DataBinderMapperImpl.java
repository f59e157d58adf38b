/*
 * Maps layout resource ids and root-view tags to the binding classes for twenty-seven layouts, and
 * maps binding variable ids back to their names. getDataBinder turns a layout id into a dense
 * index from 1 to 27 through INTERNAL_LAYOUT_ID_LOOKUP. That index picks a switch branch, which
 * checks the root view's tag string before it builds the matching binding. getLayoutId works in
 * the other direction, from a tag string back to a layout id, and convertBrIdToString turns BR ids
 * into names. All lookup tables are filled once in static initialisers and are only read after
 * that. collectDependencies returns two further mappers to its caller.
 */
package com.ja.fcta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.fcta.databinding.ActivityAssetsLocationBindingImpl;
import com.ja.fcta.databinding.ActivityAssetsSearchBindingImpl;
import com.ja.fcta.databinding.ActivityAssetsSortBindingImpl;
import com.ja.fcta.databinding.ActivityInspectionDetilsBindingImpl;
import com.ja.fcta.databinding.ActivityInspectionInfoBindingImpl;
import com.ja.fcta.databinding.ActivityInspectionListBindingImpl;
import com.ja.fcta.databinding.ActivityInspectionRecordBindingImpl;
import com.ja.fcta.databinding.ActivityInspectionSubmitBindingImpl;
import com.ja.fcta.databinding.ActivityInventoryAssetsBindingImpl;
import com.ja.fcta.databinding.ActivityInventoryCreateBindingImpl;
import com.ja.fcta.databinding.ActivityInventoryEndListBindingImpl;
import com.ja.fcta.databinding.ActivityInventoryRecordBindingImpl;
import com.ja.fcta.databinding.ActivityLoginBindingImpl;
import com.ja.fcta.databinding.ActivityMainBindingImpl;
import com.ja.fcta.databinding.ActivityMaintenanceInfoBindingImpl;
import com.ja.fcta.databinding.ActivityMaintenanceListBindingImpl;
import com.ja.fcta.databinding.ActivityMaintenanceRecordBindingImpl;
import com.ja.fcta.databinding.ActivityMaintenanceSubmitBindingImpl;
import com.ja.fcta.databinding.ActivitySplashBindingImpl;
import com.ja.fcta.databinding.ActivitySweepCodeBindingImpl;
import com.ja.fcta.databinding.ActivityUploadImgBindingImpl;
import com.ja.fcta.databinding.ActivityUserInfoBindingImpl;
import com.ja.fcta.databinding.ActivityWebBindingImpl;
import com.ja.fcta.databinding.DialogSplashLayoutBindingImpl;
import com.ja.fcta.databinding.FragmentHomeLayoutBindingImpl;
import com.ja.fcta.databinding.FragmentInventoryBindingImpl;
import com.ja.fcta.databinding.FragmentUserLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Most overrides here answer one kind of query each and return null or 0 when the layout, tag or
 * id is not one this mapper registers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each layout gets a dense index from 1 to 27, in switch order. Zero is left free because
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here.
     * The static block and the switch repeat these numbers as literals, so renumbering a constant
     * means changing those literals too.
     */
    private static final int LAYOUT_ACTIVITYASSETSLOCATION = 1;
    private static final int LAYOUT_ACTIVITYASSETSSEARCH = 2;
    private static final int LAYOUT_ACTIVITYASSETSSORT = 3;
    private static final int LAYOUT_ACTIVITYINSPECTIONDETILS = 4;
    private static final int LAYOUT_ACTIVITYINSPECTIONINFO = 5;
    private static final int LAYOUT_ACTIVITYINSPECTIONLIST = 6;
    private static final int LAYOUT_ACTIVITYINSPECTIONRECORD = 7;
    private static final int LAYOUT_ACTIVITYINSPECTIONSUBMIT = 8;
    private static final int LAYOUT_ACTIVITYINVENTORYASSETS = 9;
    private static final int LAYOUT_ACTIVITYINVENTORYCREATE = 10;
    private static final int LAYOUT_ACTIVITYINVENTORYENDLIST = 11;
    private static final int LAYOUT_ACTIVITYINVENTORYRECORD = 12;
    private static final int LAYOUT_ACTIVITYLOGIN = 13;
    private static final int LAYOUT_ACTIVITYMAIN = 14;
    private static final int LAYOUT_ACTIVITYMAINTENANCEINFO = 15;
    private static final int LAYOUT_ACTIVITYMAINTENANCELIST = 16;
    private static final int LAYOUT_ACTIVITYMAINTENANCERECORD = 17;
    private static final int LAYOUT_ACTIVITYMAINTENANCESUBMIT = 18;
    private static final int LAYOUT_ACTIVITYSPLASH = 19;
    private static final int LAYOUT_ACTIVITYSWEEPCODE = 20;
    private static final int LAYOUT_ACTIVITYUPLOADIMG = 21;
    private static final int LAYOUT_ACTIVITYUSERINFO = 22;
    private static final int LAYOUT_ACTIVITYWEB = 23;
    private static final int LAYOUT_DIALOGSPLASHLAYOUT = 24;
    private static final int LAYOUT_FRAGMENTHOMELAYOUT = 25;
    private static final int LAYOUT_FRAGMENTINVENTORY = 26;
    private static final int LAYOUT_FRAGMENTUSERLAYOUT = 27;
    /**
     * Keys are R.layout resource ids and values are the dense indices above. The capacity of 27
     * equals the number of entries the static block puts in, so loading needs no growth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Each put pairs a layout's resource id with its index. A new layout needs an entry here,
        // a switch case and a tag entry in InnerLayoutIdLookup, or one of the lookups will miss
        // it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_location, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_search, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_sort, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_detils, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_info, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_list, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_record, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_submit, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_assets, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_create, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_end_list, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_record, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_info, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_list, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_record, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance_submit, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sweep_code, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_img, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_layout, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_layout, 27);
    }

    /**
     * Builds the binding for a single root view. Example: for R.layout.activity_login the lookup
     * gives 13. Case 13 compares the tag with "layout/activity_login_0" and, on a match, returns a
     * new ActivityLoginBindingImpl wrapping that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id yields 0. That skips the whole block, so the method returns
        // null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for registered layouts. A view with no tag at all cannot be
            // matched to a layout variant, so it is rejected with a RuntimeException instead of a
            // null result.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts exactly one tag string, the _0 variant of its layout. Any other
            // tag, including a non-String object, fails the equals test and throws
            // IllegalArgumentException naming the layout and the tag received.
            switch (localizedLayoutId) {
                // The literal case values must match the indices put into
                // INTERNAL_LAYOUT_ID_LOOKUP. A mismatch would build the wrong binding class or
                // throw for a correctly tagged view.
                case 1:
                    if ("layout/activity_assets_location_0".equals(tag)) {
                        return new ActivityAssetsLocationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_assets_location is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_assets_search_0".equals(tag)) {
                        return new ActivityAssetsSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_assets_search is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_assets_sort_0".equals(tag)) {
                        return new ActivityAssetsSortBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_assets_sort is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_inspection_detils_0".equals(tag)) {
                        return new ActivityInspectionDetilsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_detils is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_inspection_info_0".equals(tag)) {
                        return new ActivityInspectionInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_info is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_inspection_list_0".equals(tag)) {
                        return new ActivityInspectionListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_list is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_inspection_record_0".equals(tag)) {
                        return new ActivityInspectionRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_record is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_inspection_submit_0".equals(tag)) {
                        return new ActivityInspectionSubmitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inspection_submit is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_inventory_assets_0".equals(tag)) {
                        return new ActivityInventoryAssetsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventory_assets is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_inventory_create_0".equals(tag)) {
                        return new ActivityInventoryCreateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventory_create is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_inventory_end_list_0".equals(tag)) {
                        return new ActivityInventoryEndListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventory_end_list is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_inventory_record_0".equals(tag)) {
                        return new ActivityInventoryRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_inventory_record is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 15:
                    if ("layout/activity_maintenance_info_0".equals(tag)) {
                        return new ActivityMaintenanceInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_info is invalid. Received: " + tag);
                case 16:
                    if ("layout/activity_maintenance_list_0".equals(tag)) {
                        return new ActivityMaintenanceListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_list is invalid. Received: " + tag);
                case 17:
                    if ("layout/activity_maintenance_record_0".equals(tag)) {
                        return new ActivityMaintenanceRecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_record is invalid. Received: " + tag);
                case 18:
                    if ("layout/activity_maintenance_submit_0".equals(tag)) {
                        return new ActivityMaintenanceSubmitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_submit is invalid. Received: " + tag);
                case 19:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 20:
                    if ("layout/activity_sweep_code_0".equals(tag)) {
                        return new ActivitySweepCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sweep_code is invalid. Received: " + tag);
                case 21:
                    if ("layout/activity_upload_img_0".equals(tag)) {
                        return new ActivityUploadImgBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_upload_img is invalid. Received: " + tag);
                case 22:
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                case 23:
                    if ("layout/activity_web_0".equals(tag)) {
                        return new ActivityWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                case 24:
                    if ("layout/dialog_splash_layout_0".equals(tag)) {
                        return new DialogSplashLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_splash_layout is invalid. Received: " + tag);
                case 25:
                    if ("layout/fragment_home_layout_0".equals(tag)) {
                        return new FragmentHomeLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
                case 26:
                    if ("layout/fragment_inventory_0".equals(tag)) {
                        return new FragmentInventoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
                case 27:
                    if ("layout/fragment_user_layout_0".equals(tag)) {
                        return new FragmentUserLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for a layout id missing from the lookup, since the lookup yields only
        // indices 1 to 27 and every one of those cases either returns or throws.
        return null;
    }

    /**
     * This is the multi-root variant. A null or empty array returns null at once. For a registered
     * layout the first view must carry a tag, or a RuntimeException is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The guard runs before any indexing, so views[0] is never read from an empty or null
        // array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other roots in the array are not read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the switch by turning a root tag into its layout resource id through
     * InnerLayoutIdLookup. Example: "layout/activity_web_0" yields R.layout.activity_web, while a
     * null tag or an unknown string yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null also avoids touching InnerLayoutIdLookup.sKeys, so a null tag
        // never forces the holder class to initialise.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before the Integer is unboxed to int. Unboxing a null Integer would
        // throw NullPointerException instead of returning 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a BR id's variable name in InnerBrLookup. Ids 0 to 5 resolve, so 2 gives "click"
     * and 5 gives "userInfoBean". Any other id gives null, because SparseArray.get returns null
     * for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on each call, holding fresh instances of two further mappers with the
     * base-adapters mapper first. The list capacity is sized for exactly those two.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zry.kj.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class whose table is built on first access to sKeys, which is private to this mapper.
     * The BR name table is therefore only filled when convertBrIdToString first runs.
     */
    private static class InnerBrLookup {
        /**
         * Holds 6 entries for BR ids 0 to 5.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Keys are read from BR, so names stay tied to the ids declared there. A BR id added
            // without a matching put here resolves to null.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.assetInfo, "assetInfo");
            sKeys.put(BR.click, "click");
            sKeys.put(BR.inspectionBean, "inspectionBean");
            sKeys.put(BR.inventoryOrderBean, "inventoryOrderBean");
            sKeys.put(BR.userInfoBean, "userInfoBean");
        }
    }

    /**
     * Holder for the tag-to-layout map, set up on the first getLayoutId call that has a non-null
     * tag. Its keys are exactly the tag strings the single-view switch accepts.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings of the form layout/name_0 and values are R.layout ids. Each key
         * must equal the literal tested in its switch case, or getLayoutId and getDataBinder will
         * disagree about a layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // There is one entry per layout, twenty-seven in all, mirroring
            // INTERNAL_LAYOUT_ID_LOOKUP from tag to layout id instead of from layout id to index.
            sKeys.put("layout/activity_assets_location_0", R.layout.activity_assets_location);
            sKeys.put("layout/activity_assets_search_0", R.layout.activity_assets_search);
            sKeys.put("layout/activity_assets_sort_0", R.layout.activity_assets_sort);
            sKeys.put("layout/activity_inspection_detils_0", R.layout.activity_inspection_detils);
            sKeys.put("layout/activity_inspection_info_0", R.layout.activity_inspection_info);
            sKeys.put("layout/activity_inspection_list_0", R.layout.activity_inspection_list);
            sKeys.put("layout/activity_inspection_record_0", R.layout.activity_inspection_record);
            sKeys.put("layout/activity_inspection_submit_0", R.layout.activity_inspection_submit);
            sKeys.put("layout/activity_inventory_assets_0", R.layout.activity_inventory_assets);
            sKeys.put("layout/activity_inventory_create_0", R.layout.activity_inventory_create);
            sKeys.put("layout/activity_inventory_end_list_0", R.layout.activity_inventory_end_list);
            sKeys.put("layout/activity_inventory_record_0", R.layout.activity_inventory_record);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_maintenance_info_0", R.layout.activity_maintenance_info);
            sKeys.put("layout/activity_maintenance_list_0", R.layout.activity_maintenance_list);
            sKeys.put("layout/activity_maintenance_record_0", R.layout.activity_maintenance_record);
            sKeys.put("layout/activity_maintenance_submit_0", R.layout.activity_maintenance_submit);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_sweep_code_0", R.layout.activity_sweep_code);
            sKeys.put("layout/activity_upload_img_0", R.layout.activity_upload_img);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/dialog_splash_layout_0", R.layout.dialog_splash_layout);
            sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
            sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
            sKeys.put("layout/fragment_user_layout_0", R.layout.fragment_user_layout);
        }
    }
}
