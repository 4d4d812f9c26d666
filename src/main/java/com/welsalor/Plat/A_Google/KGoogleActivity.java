/*
 * Main activity variant that creates the Google ads manager in preInit, after the base setup.
 */
package com.welsalor.Plat.A_Google;

import com.welsalor.activity.BaseActivity;

public class KGoogleActivity extends BaseActivity {
	@Override
	protected void preInit(){
		super.preInit();
		
		KAdsMgr_Google.getInstance();
	}
	
}
