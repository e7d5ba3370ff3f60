/*
 * Drives the account-info screen: it loads the user's details into the view and validates and
 * submits edits, acting as both callbacks for AccountInfoApi. loadAccountInfo shows loading and
 * sends the stored token and order id. The reply fills only non-empty fields and records the
 * loaded address. saveAccountInfo checks five fields in a fixed order, sends them, and uses the
 * recorded address to decide whether the address goes out. Every callback path, whether success,
 * refusal or failure, hides the loading indicator.
 */
package app.accountinfo.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view.AccountInfoView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSendModel;

import app.accountinfo.api.AccountInfoApi;
import app.accountinfo.api.AccountInfoLoadCallback;
import app.accountinfo.api.AccountInfoSaveCallback;
import app.session.UserPreferences;

public class AccountInfoPresenter implements AccountInfoPresenterContract,AccountInfoLoadCallback,AccountInfoSaveCallback {

    AccountInfoView view;
    /**
     * Address from the last load; it stays null if nothing was loaded or the loaded address was
     * empty. saveAccountInfo compares against it.
     */
    String address;

    public AccountInfoPresenter(AccountInfoView view){
        this.view = view;
    }

    @Override
    public void onAccountInfoLoaded(AccountInfoResponseModel responseModel) {
        // Null or empty fields are skipped, so the view keeps whatever it already shows for them;
        // equalsIgnoreCase("") works here only as an emptiness test.
        if(responseModel.getName() != null && !responseModel.getName().equalsIgnoreCase("")){
            view.setName(responseModel.getName());
        }
        if(responseModel.getSurname() != null && !responseModel.getSurname().equalsIgnoreCase("")){
            view.setSurname(responseModel.getSurname());
        }
        if(responseModel.getAddress() != null && !responseModel.getAddress().equalsIgnoreCase("")){
            view.setAddress(responseModel.getAddress());
            address = responseModel.getAddress();
        }
        if(responseModel.getEMail() != null && !responseModel.getEMail().equalsIgnoreCase("")){
            view.setEmail(responseModel.getEMail());
        }
        if(responseModel.getIdentityNumber() != null && !responseModel.getIdentityNumber().equalsIgnoreCase("")){
            view.setIdentityNumber(responseModel.getIdentityNumber());
        }
        view.hideLoading();
    }

    @Override
    public void loadAccountInfo() {
        AccountInfoSendModel model = new AccountInfoSendModel();
        // Requires UserPreferences to already hold a user, because its token and order id are read
        // directly.
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        model.setOrderId(UserPreferences.getInstance().getUser().getOrderId());
        view.showLoading();
        AccountInfoApi.getInstance().loadAccountInfo(model,this);
    }

    @Override
    public void saveAccountInfo() {
        AccountInfoSaveSendModel model = new AccountInfoSaveSendModel();
        // Fields are checked in order: name, surname, e-mail, identity number, address. Only the
        // first missing one is warned about. For example, if surname and address are both empty,
        // only the surname warning appears and nothing is sent.
        if(!(view.getName() == null || view.getName().equalsIgnoreCase(""))){
            if(!(view.getSurname() == null || view.getSurname().equalsIgnoreCase(""))){
                if(!(view.getEmail() == null || view.getEmail().equalsIgnoreCase(""))){
                    if(!(view.getIdentityNumber() == null || view.getIdentityNumber().equalsIgnoreCase(""))){
                        if(!(view.getAddress() == null || view.getAddress().equalsIgnoreCase(""))){
                            model.setName(view.getName());
                            model.setSurname(view.getSurname());
                            model.seteMail(view.getEmail());
                            // The address check below ignores case, so "Main St" against a loaded
                            // "main st" counts as unchanged and is not sent. If no address was
                            // loaded, the field is null, equalsIgnoreCase(null) returns false, and
                            // the address is always sent.
                            model.setIdentityNumber(view.getIdentityNumber());
                            // the address is only sent when it differs from the loaded one
                            if (!view.getAddress().equalsIgnoreCase(address))
                                model.setAddress(view.getAddress());
                            model.setToken(UserPreferences.getInstance().getUser().getToken());
                            Log.d("myorderid", "setInfos: "+UserPreferences.getInstance().getUser().getOrderId());
                            model.setOrderId(UserPreferences.getInstance().getUser().getOrderId());
                            // Loading is shown only after every check passes; the warning branches
                            // leave the indicator as it was.
                            view.showLoading();
                            AccountInfoApi.getInstance().saveAccountInfo(model,this);
                        }else{
                            // Adress Uyarı
                            view.showWarning("Lütfen Adresinizi Giriniz.");
                        }
                    }else{
                        // T.C Numarası Uyarı
                        view.showWarning("Lütfen T.C. Kimlik Numaranızı Giriniz.");
                    }
                }else{
                    // E-posta Uyarı
                    view.showWarning("Lütfen E-posta Adresinizi Giriniz.");
                }
            }else{
                // Soyisim Uyarı
                view.showWarning("Lütfen Soyisminizi Giriniz.");
            }
        }else{
            // İsim Uyarı
            view.showWarning("Lütfen İsminizi Giriniz.");
        }
    }

    @Override
    public void onAccountInfoSaved(AccountInfoSaveResponseModel responseModel) {
        // The response body is not read; any successful save just shows the success state.
        view.showSuccess();
        view.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showError();
    }

    @Override
    public void showMessage(String message, boolean finish, Class activityClass) {
        // Hiding the indicator before forwarding means a refusal from either load or save leaves
        // no loading state behind.
        view.hideLoading();
        view.showMessage(message, finish, activityClass);
    }
}
