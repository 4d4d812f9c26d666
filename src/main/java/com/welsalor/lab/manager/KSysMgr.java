/*
 * Lazily builds the single KSysMgr, which its base constructor registers among the managers.
 */
package com.welsalor.lab.manager;

import com.welsalor.lab.core.KBaseMgr;

public class KSysMgr extends KBaseMgr {

	static KSysMgr _instance = null;

	public static KSysMgr getInstance() {
		if (_instance == null)
			_instance = new KSysMgr();
		return _instance;
	}
}
