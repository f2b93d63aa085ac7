/*
 * Fetches the contact configuration for the contact-us screen, parsed into ConfigsContactData by
 * the inherited requestRepository.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.ConfigsContactData

class ContactUsViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestInfo(): ConfigsContactData? {
        val api = ApiUtil.getApiConfigsContact()
        return requestRepository(api, ConfigsContactData::class.java)
    }
}
