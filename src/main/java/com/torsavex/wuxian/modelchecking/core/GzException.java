/*
 * Checked exception that carries the status code of a failed native call; toString maps codes -1
 * to -6 to fixed messages written straight after the code, for example "error:-2id is not
 * existed", and returns an empty string for any other code.
 */
package com.torsavex.wuxian.modelchecking.core;

/**
 * 在调用native代码中，如果所传参数非法，将抛出异常
 */

public class GzException extends Exception {
	private int code;

	public GzException(int code){
		this.code = code;
	}

	@Override
	public String toString() {
		String info = "";
		if(code == -1){
			info = "error:"+String.valueOf(code)+"id is repeated";
		}
		if(code == -2){
			info = "error:"+String.valueOf(code)+"id is not  existed";
		}
		if(code == -3){
			info = "error:"+String.valueOf(code)+"model is not initialized";
		}
		if(code == -4){
			info = "error:"+String.valueOf(code)+"model initialization fail";
		}
		if(code == -5){
			info = "error:"+String.valueOf(code)+"ind is not valid";
		}
		if(code == -6){
			info = "error:"+String.valueOf(code)+"image format is not rgba888";
		}

		return info;
	}
}
