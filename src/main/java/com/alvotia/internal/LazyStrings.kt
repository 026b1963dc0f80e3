package com.alvotia.internal

object LazyStrings {
    @JvmField
    val visitSignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val endpoint: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val mediaDrmPropertyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val keyText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val host: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultDirName8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val appDataSuffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storagePathsEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageDirNamesKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageExtraDirsFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageFolderName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val legacyStorageDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val apiKeyValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val extraSignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingSignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val probeResultKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val serviceKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val labelText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primarySignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondarySignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiarySignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupAlpha: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupBeta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupGamma: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupDelta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupEpsilon: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupZeta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupEta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupTheta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupIota: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstGroupKappa: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupAlpha: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupBeta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupGamma: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupDelta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupEpsilon: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupZeta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondGroupEta: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val extraListFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultListFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nameKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val blockListKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowListKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowListFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultBlockedPackage19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage29: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage30: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage31: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage32: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage33: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage34: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage35: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage36: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage37: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage38: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage39: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage40: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage41: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage42: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage43: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage44: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage45: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage46: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage47: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage48: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage49: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage50: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage51: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage52: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage53: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage54: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage55: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage56: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage57: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage58: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage59: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage60: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage61: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage62: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage63: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage64: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage65: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage66: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage67: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage68: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage69: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage70: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage71: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage72: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage73: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage74: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage75: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage76: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage77: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage78: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage79: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage80: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage81: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage82: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage83: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage84: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage85: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage86: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage87: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage88: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage89: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage90: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage91: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage92: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage93: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage94: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage95: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage96: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage97: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage98: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage99: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage100: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage101: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage102: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage103: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage104: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage105: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage106: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage107: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultAllowedPackage108: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val mode: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourcePrimaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourceSecondaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourceTertiaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstSignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val baseUrl: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val remoteOverridesKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey00: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey01: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey02: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey03: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey04: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey05: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey06: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey07: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey08: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey09: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey29: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey30: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey31: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey32: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey33: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey34: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey35: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey36: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey37: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey38: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey39: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey40: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey41: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey42: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey43: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey44: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey45: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey46: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey47: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey48: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey49: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey50: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey51: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey52: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey53: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey54: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey55: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey56: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey57: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey58: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey59: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey60: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey61: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey62: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey63: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey64: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey65: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey66: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey67: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey68: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey69: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey70: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey71: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey72: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey73: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey74: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureKey75: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val cardFieldPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val expiryMonthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val valueText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configUrl: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configEventKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val collectorName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val auxiliarySignalName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
