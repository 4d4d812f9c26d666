/*
 * Reads Unity message parameters by index; getBoolean is true only for "true", in any letter case.
 */
package com.welsalor.lab.core;

// The parameters that Unity sent with a message.
public class KMessageParams {

	private final String[] params;

	public KMessageParams(String... params) {
		this.params = params;
	}

	public boolean getBoolean(int index) {
		return Boolean.parseBoolean(params[index]);
	}
}
