// Stand-in for the Baidu game SDK, which no registry serves: the answer to each call.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
