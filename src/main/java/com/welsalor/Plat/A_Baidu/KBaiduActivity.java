/*
 * Activity whose pre-initialization creates the Baidu ad manager's single instance.
 */
package com.welsalor.Plat.A_Baidu;

import com.welsalor.activity.BaseActivity;

public class KBaiduActivity extends BaseActivity {

    @Override
    protected void preInit() {
        super.preInit();
        KAdsMgr_Baidu.getInstance();
    }
}
