/*
 * Carries out the data work of the third claim step. It loads or seeds the applicant's name and
 * phone draft from shared preferences, requests and checks an SMS confirmation code through the
 * API service, and submits the claim. Submission reads the stored group, type, address, room and
 * description, compresses and uploads each attached photo, then sends the claim with the collected
 * photo urls. Every asynchronous result returns to the presenter through a Callback passed to
 * execute, and a successful submission clears the stored draft.
 */
package ru.velvebex.mh.presentation.modules.claims.step3.interactor;

import com.zentenor.mixture.rx2interactor.AbstractInteractor;

import id.zelory.compressor.Compressor;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.claim.UserProfileFullInfo;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.domain.services.ServiceMaker;
import ru.velvebex.mh.domain.services.SharedPrefClaimService;
import ru.velvebex.mh.domain.services.SharedPrefService;
import ru.velvebex.mh.presentation.modules.claims.step3.contract.ClaimStep3InteractorContract;

public class ClaimStep3Interactor
        extends AbstractInteractor<ClaimStep3InteractorContract.Presenter>
        implements ClaimStep3InteractorContract.Interactor {
    public static final String TAG = "ClaimStep3Interactor";

    private final ServiceMaker mServiceMaker;

    @Inject
    public ClaimStep3Interactor(ServiceMaker serviceMaker) {
        mServiceMaker = serviceMaker;
    }

    @Override
    public void obtainFullUserInfo() {
        execute(mServiceMaker.getSharedPrefService().getClaimService().getUserFullInfoRx(),
                new Callback<UserProfileFullInfo, ClaimStep3InteractorContract.Presenter>() {
            @Override
            public void onResult(UserProfileFullInfo userFullInfo, ClaimStep3InteractorContract.Presenter presenter) {
                // A missing draft, or one equal to a freshly constructed UserProfileFullInfo,
                // counts as empty, so the form is seeded from the current user instead.
                if (userFullInfo == null || userFullInfo.equals(new UserProfileFullInfo())) {

                    UserProfile userProfile = mServiceMaker.getSharedPrefService().getCurrentUser();
                    boolean emptyUser = userProfile == null;
                    // Prefers the previously requested phone and falls back to the profile phone;
                    // e.g. a null request phone and a set profile phone gives the profile phone.
                    // With no current user, the phone stays an empty string.
                    String phone ="";
                    if (userProfile != null) {
                        phone = NullUtils.unNull(userProfile.getRequestPhone(), "");
                        if (phone.isEmpty()) {
                            phone = NullUtils.unNull(userProfile.getPhone(), "");
                        }
                    }
                    // The third argument is always empty and the fifth false; with no current
                    // user, the first and last names are empty too.
                    userFullInfo = new UserProfileFullInfo(
                            emptyUser ? "" : NullUtils.unNull(userProfile.getFirstName(), ""),
                            emptyUser ? "" : NullUtils.unNull(userProfile.getLastName(), ""),
                            "",
                            phone,
                            false
                    );
                    // The presenter is told first, then the seeded info is stored, so only the
                    // seeded case writes to the draft; an existing draft is passed on unchanged.
                    presenter.onObtainFullUserInfo(userFullInfo);
                    setFullUserInfo(userFullInfo);

                } else {
                    presenter.onObtainFullUserInfo(userFullInfo);
                }
            }

            @Override
            public void onError(Throwable throwable, ClaimStep3InteractorContract.Presenter presenter) {
                // A read error still yields a blank UserProfileFullInfo rather than an error, so
                // the presenter always gets some info to show.
                presenter.onObtainFullUserInfo(new UserProfileFullInfo());
            }
        });
    }

    @Override
    public void setFullUserInfo(UserProfileFullInfo userFullInfo) {
        mServiceMaker.getSharedPrefService().getClaimService().setUserFullInfo(userFullInfo);
    }

    @Override
    public void obtainConfirmationSms(String phone) {
        execute(mServiceMaker.getApiService().obtainConfirmationSms(phone),
                new Callback<BaseResponseGson, ClaimStep3InteractorContract.Presenter>() {
            @Override
            public void onResult(BaseResponseGson response, ClaimStep3InteractorContract.Presenter presenter) {
                // The response body is ignored; any successful emission counts as the SMS having
                // been sent.
                presenter.onConfirmationSmsObtained(true, null);
            }

            @Override
            public void onError(Throwable throwable, ClaimStep3InteractorContract.Presenter presenter) {
                presenter.onConfirmationSmsObtained(false, throwable);
            }
        });
    }

    @Override
    public void checkConfirmationCode(String code) {
        execute(mServiceMaker.getApiService().checkConfirmationCode(code),
                new Callback<BaseResponseGson, ClaimStep3InteractorContract.Presenter>() {
            @Override
            public void onResult(BaseResponseGson response, ClaimStep3InteractorContract.Presenter presenter) {
                // As with the SMS request, success depends only on the call not erroring; the body
                // is not inspected.
                presenter.onConfirmationCodeChecked(true, null);
            }

            @Override
            public void onError(Throwable throwable, ClaimStep3InteractorContract.Presenter presenter) {
                presenter.onConfirmationCodeChecked(false, throwable);
            }
        });
    }

    @Override
    public void createNewClaim(UserProfileFullInfo userFullInfo) {
        SharedPrefService sharedPrefService = mServiceMaker.getSharedPrefService();
        SharedPrefClaimService claimService = sharedPrefService.getClaimService();
        // When a phone update is requested, the new number becomes the profile's request phone,
        // which obtainFullUserInfo later prefers. With no stored user, a new profile is built from
        // the form's first and last names.
        if (userFullInfo.isNeedUpdatePhone()) {
            UserProfile user = sharedPrefService.getCurrentUser();
            if (user != null) {
                user.setRequestPhone(userFullInfo.getPhoneNumber());
            } else {
                user = new UserProfile();
                user.setFirstName(userFullInfo.getFirstName());
                user.setLastName(userFullInfo.getLastName());
                user.setRequestPhone(userFullInfo.getPhoneNumber());
            }
            sharedPrefService.setCurrentUser(user);
        }

        // The draft selections are read once, before any upload starts; each may be null, and is
        // then sent as a null id.
        ClaimGroup claimGroup = claimService.getClaimGroup();
        ClaimType claimType = claimService.getClaimType();
        Home address = claimService.getAddress();



        // Compresses and uploads every attached photo, collecting the uploaded file urls
        Single<List<String>> attachmentFlowableList = claimService.getAttachmentPhotosRx()
                .flatMapIterable(attachments -> attachments)
                .flatMap(attachment -> {
                    // Starts as the original file, so if compression throws, the photo is uploaded
                    // uncompressed rather than dropped.
                    File compressedFile = new File(attachment.getPhotoUriPath());
                    try {
                        // Limits each photo to 1024 by 1024 pixels at quality 85 before upload.
                        Compressor compressor = new Compressor(AppDelegate.get())
                                .setMaxWidth(1024)
                                .setMaxHeight(1024)
                                .setQuality(85);

                        compressedFile = compressor.compressToFile(compressedFile);

                        } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return mServiceMaker.getApiService().uploadPhotoOnStatic(compressedFile);
                })
                .collect(() -> new ArrayList<>(), (list, upload) -> {
                    if (upload != null) {
                        String original = upload.getOriginal();
                        if (original != null && !original.isEmpty()) {
                            list.add(upload.getOriginal());
                        }
                    }
                });

        // The claim request runs only after every upload has finished, and an upload error fails
        // the whole chain into onError. A non-empty room is parsed with Long.valueOf, e.g. "12"
        // gives 12; text that is not a number throws NumberFormatException inside the lambda,
        // which also reaches onError.
        execute(attachmentFlowableList.flatMapObservable(attachmentList -> mServiceMaker.getApiService()
                        .createNewClaim(
                                userFullInfo.getFirstName(),
                                userFullInfo.getLastName(),
                                userFullInfo.getMiddleName(),
                                toServerPhoneFormat(userFullInfo.getPhoneNumber()),
                                claimService.getProblemDescription(),
                                claimGroup == null ? null : claimGroup.getExtId(),
                                claimType == null ? null : claimType.getExtId(),
                                address == null ? null : address.getExtId(),
                                claimService.getRoom() == null || claimService.getRoom().isEmpty() ? null : Long.valueOf(claimService.getRoom()),
                                userFullInfo.isNeedUpdatePhone(),
                                attachmentList)), new Callback<BaseResponseGson, ClaimStep3InteractorContract.Presenter>() {

            @Override
            public void onResult(BaseResponseGson data, ClaimStep3InteractorContract.Presenter presenter) {
                presenter.onNewClaimCreated(true, null);
                // The draft is cleared only after success, so a failed submission keeps the
                // entered data in shared preferences.
                clearAllTempData();
            }

            @Override
            public void onError(Throwable throwable, ClaimStep3InteractorContract.Presenter presenter) {
                presenter.onNewClaimCreated(false, throwable);
            }
        });


    }

    @Override
    public void clearAllTempData() {
        mServiceMaker.getSharedPrefService().getClaimService().cleanAllData();
    }

    // Strips formatting and makes the number start with 8
    private static String toServerPhoneFormat(String phoneNumber) {
        // The parentheses are escaped because replaceAll takes a regex, while replace("+") matches
        // literally.
        String result = phoneNumber.replace("+", "")
                .replaceAll(" ", "")
                .replaceAll("-", "")
                .replaceAll("\\(", "")
                .replaceAll("\\)", "");
        // A 10-digit result gets a leading 8, e.g. "(912) 345-67-89" strips to "9123456789" and
        // becomes "89123456789".
        if (result.length() == 10) {
            result = String.format("8%s", result);
        } else {
            char[] charArray = result.toCharArray();
            // Any other length keeps its digits, except that a leading 7 becomes 8, e.g. "+7 912
            // 345-67-89" gives "79123456789" and then "89123456789"; replaceFirst hits that
            // leading 7 because it is the first 7. An empty stripped number makes charArray[0]
            // throw ArrayIndexOutOfBoundsException.
            if (charArray[0] == '7') {
                result = result.replaceFirst("7", "8");
            }
        }
        return result;
    }
}
