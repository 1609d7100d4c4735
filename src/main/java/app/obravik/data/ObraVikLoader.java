/*
 * Requests a list for the currently selected city code and a keyword through a new
 * ObraVikViewModel each call, then watches the returned LiveData with observeForever through an
 * ObraVikObserver that hands the result to the caller's observer. When the request yields null
 * LiveData, the caller's observer is never called.
 */
package app.obravik.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.repository.ObraVikViewModel;
import com.cylavik.cspsdk.api.ApiClient;

import java.util.List;

public class ObraVikLoader {

    public void loadSources(String keyword, Observer<List<ObraVikModel>> observer) {
        ObraVikViewModel vm = new ObraVikViewModel(ApiClient.getInstance());
        LiveData ld = vm.fetchObraVikList(CityManager.getInstance().getSelectedCityCode() + "", keyword, "1");
        if (ld != null) {
            ld.observeForever(new ObraVikObserver(this, observer, ld));
        }
    }
}
