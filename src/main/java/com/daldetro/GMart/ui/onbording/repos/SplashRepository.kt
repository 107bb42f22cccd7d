/*
 * Fetches base data for the splash flow: baseApiCalling sends a SplashPostModel through the
 * injected ApiCalls and returns the reply wrapped in a Resource by the inherited getResult.
 */
package com.daldetro.GMart.ui.onbording.repos

import com.daldetro.GMart.data.remote.ApiCalls
import com.daldetro.GMart.data.remote.BaseDataSource
import com.daldetro.GMart.data.remote.Resource
import com.daldetro.GMart.ui.onbording.models.BaseDataModel
import com.daldetro.GMart.ui.onbording.models.SplashPostModel
import javax.inject.Inject

class SplashRepository @Inject constructor(val apiCalls: ApiCalls): BaseDataSource() {

    suspend fun baseApiCalling(requestBody: SplashPostModel): Resource<BaseDataModel> {
        return getResult {
            apiCalls.baseApiCall(requestBody)
        }
    }
}
