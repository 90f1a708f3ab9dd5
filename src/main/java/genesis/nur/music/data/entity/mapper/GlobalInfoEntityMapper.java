/*
 * Copies app-wide settings and counters between GlobalInfoDTO and the stored GlobalInfo record,
 * field by field. map and reverseMap handle the same eleven values in the same order. A field
 * added to one method but not the other is lost on one leg of a save-and-load round trip.
 */
package genesis.nur.music.data.entity.mapper;

import genesis.nur.music.data.entity.orm.GlobalInfo;
import genesis.nur.music.domain.GlobalInfoDTO;

import javax.inject.Inject;

public class GlobalInfoEntityMapper extends Mapper<GlobalInfoDTO, GlobalInfo> {

    @Inject
    GlobalInfoEntityMapper() {}

    @Override
    public GlobalInfo map(GlobalInfoDTO globalInfoDTO) {
        GlobalInfo globalInfo = new GlobalInfo();
        // The DTO's user id is stored under the record's client id, and reverseMap copies it back
        // the other way, so the two names hold one value.
        globalInfo.setClientId(globalInfoDTO.getUserId());
        globalInfo.setUserType(globalInfoDTO.getUserType());
        globalInfo.setPurchaseToken(globalInfoDTO.getPurchaseToken());
        globalInfo.setStorageType(globalInfoDTO.getStorageType());
        globalInfo.setConnectionMode(globalInfoDTO.getConnectionMode());
        globalInfo.setLteDownload(globalInfoDTO.isLteDownload());
        globalInfo.setSessionCount(globalInfoDTO.getSessionCount());
        globalInfo.setCreatedTime(globalInfoDTO.getCreatedTime());
        globalInfo.setListenedTracks(globalInfoDTO.getListenedTracks());
        // The onboarding flag is read with hasOnBoarding on both types rather than an is-style
        // getter.
        globalInfo.setHasOnBoarding(globalInfoDTO.hasOnBoarding());
        globalInfo.setTrialPopupDisabledDay(globalInfoDTO.getTrialPopupDisabledDay());
        return globalInfo;
    }

    @Override
    public GlobalInfoDTO reverseMap(GlobalInfo globalInfo) {
        GlobalInfoDTO globalInfoDTO = new GlobalInfoDTO();
        globalInfoDTO.setUserId(globalInfo.getClientId());
        globalInfoDTO.setUserType(globalInfo.getUserType());
        globalInfoDTO.setPurchaseToken(globalInfo.getPurchaseToken());
        globalInfoDTO.setStorageType(globalInfo.getStorageType());
        globalInfoDTO.setConnectionMode(globalInfo.getConnectionMode());
        globalInfoDTO.setLteDownload(globalInfo.isLteDownload());
        globalInfoDTO.setSessionCount(globalInfo.getSessionCount());
        globalInfoDTO.setCreatedTime(globalInfo.getCreatedTime());
        globalInfoDTO.setListenedTracks(globalInfo.getListenedTracks());
        globalInfoDTO.setHasOnBoarding(globalInfo.hasOnBoarding());
        globalInfoDTO.setTrialPopupDisabledDay(globalInfo.getTrialPopupDisabledDay());
        return globalInfoDTO;
    }

}
