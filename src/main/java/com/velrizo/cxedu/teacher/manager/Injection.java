/*
 * Static lookup point that hands out the app's HTTP repositories. Each of its eleven providers
 * returns the matching repository's getInstance(context) and adds no branching or caching of its
 * own. Callers such as IMUserProfileManager therefore depend on this class rather than on how each
 * repository is obtained.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;

import com.velrizo.cxedu.teacher.http.repository.AccountPayRepository;
import com.velrizo.cxedu.teacher.http.repository.ClassBrandRepository;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;
import com.velrizo.cxedu.teacher.http.repository.FlowRepository;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;

/**
 * Holds no state. Every method is static and takes the Context that the repository's factory
 * needs.
 */
public class Injection {

    /**
     * IMUserProfileManager uses this to fetch a user's simple info.
     */
    public static UserRepository provideUserRepository(Context context) {
        return UserRepository.getInstance(context);
    }

    public static FunctionRepository provideFunctionRepository(Context context) {
        return FunctionRepository.getInstance(context);
    }

    public static ConfigRepository provideConfigRepository(Context context) {
        return ConfigRepository.getInstance(context);
    }

    public static HomeSchoolLinkRepository provideHomeSchoolLinkRepository(Context context) {
        return HomeSchoolLinkRepository.getInstance(context);
    }

    public static OAManageRepository provideOAManageRepository(Context context) {
        return OAManageRepository.getInstance(context);
    }

    public static SchoolNoticeRepository provideSchoolNoticeRepository(Context context) {
        return SchoolNoticeRepository.getInstance(context);
    }

    public static AccountPayRepository provideAccountPayRepository(Context context) {
        return AccountPayRepository.getInstance(context);
    }

    public static ElectronicPatrolRepository provideElectronicPatrolRepository(Context context) {
        return ElectronicPatrolRepository.getInstance(context);
    }

    public static VerifyCodeRepository provideVerifyCodeRepository(Context context) {
        return VerifyCodeRepository.getInstance(context);
    }

    public static ClassBrandRepository provideClassBrandRepository(Context context) {
        return ClassBrandRepository.getInstance(context);
    }

    public static FlowRepository provideFlowRepository(Context context) {
        return FlowRepository.getInstance(context);
    }

}
