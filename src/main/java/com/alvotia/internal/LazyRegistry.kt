package com.alvotia.internal

object LazyRegistry {
    @JvmField
    val resourceStringB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultLabelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val optionKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val dateFormatPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timeZoneId: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val charsetName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadSignatureKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadSchemeKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadVariantKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadTimestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadBrandKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadLocaleKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadApiLevelKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadManufacturerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadTimezoneKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val payloadSdkVersionKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourceStringA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val osName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val appVersionName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageCollectorName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val cachedText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val enabledKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val defaultName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyPrefKeyA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyPrefKeyB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyPrefKeyC: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyStaticKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBFirst: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBSecond: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBThird: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBFourth: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBFifth: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBSixth: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysBSeventh: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyDatabaseName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configRecordName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val filePath: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val commandLine: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val platformName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val versionName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceInfoKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val captionText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val titledTaskLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deferredText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storageKeyLazy: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val keystoreAliasLazy: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val deviceProbeMarker: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultStateMarker: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val accountIdKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val accountIdStoreName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lastSeenKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lastSeenFieldKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timestampField: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timestampStoreKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryTimestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryTimestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val queryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configVersionKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getProcStatusPathFormat: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getPrivateDirtyLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getSubstringSuffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val appDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val checkDigitAlphabet: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stateKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val tokenKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val fallbackStoreKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val primaryStoreKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val timestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val countKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val indexKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val primaryStoreName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryStoreName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryStoreName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultValueKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val installSourceNameLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val categoryKeyLazy: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val bundleKeyLazy: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val fallbackValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceFieldNameLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timeoutKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val classNameRegistrarKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstPropertyEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondPropertyEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val propertiesCommand: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstPropertyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondPropertyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondPropertyAlternateName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getConstantString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tagLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lowercaseValueName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val intervalKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lastRunKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val buildName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val singletonLabelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storeKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsKey8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val settingsTtlKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lastUpdateKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val listTimestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val IEK: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val targetPackageName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val signingHashKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val maxSizeKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val androidIdName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ringtoneAttributeKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val registryValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val networkClient: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lookup: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val listLimitKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryLabelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val initializerValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val initializerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val emptyDefaultTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val debugLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val cachedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val envValuePattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedEnvKeysConfigKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val envValuePatternsConfigKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val maxStringLengthKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val maxListSizeKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val referrerInitValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryExtraReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryFallbackReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryExtraReferrerKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val referrerValueKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val normalizedLabelKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val labelStripToken: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fifthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sixthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val seventhPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eighthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ninthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tenthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eleventhPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val twelfthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirteenthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourteenthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fifteenthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sixteenthPattern: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timeKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val staticKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val staticName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceToken: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nameListFirstKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nameListSecondKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefetchValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val targetPath: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyIdList: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val procFdPrefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedLabel1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedLabel2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedLabel3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val allowedLabel4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val counterKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val localeString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val labelText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val labelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val descriptionLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val optionFieldLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val initValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val consentKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val registryName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getFirstHeaderName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getHeaderValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getSecondHeaderName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val optionHeaderName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getOptionHeaderValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configLabelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val systemLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val singleKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdKey20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey29: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstKey30: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondKey28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthKey22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pairKey1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pairKey2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val manufacturerLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val modelLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val brandLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val productLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val hardwareLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val releaseLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val idLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sdkLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fingerprintLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val boardLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val rootLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val emulatorLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val buildLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryConfigString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val suffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val dirPath: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameC: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameD: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameE: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameF: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameG: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameH: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameI: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameJ: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldNameK: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val constantsClassName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val cachedValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sdkNameHeader: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sdkVersionHeader: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val locationStatusHeader: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val mergeOptionsHeader: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val registryTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val telephonyFieldName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val filesDirKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val permissionKeyLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val currentLocationMethodLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val registryLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val itemNameLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storagePrefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryConfigString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fallbackLabelLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typedKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val debugFlags: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val featureFlagKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysAFirst: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysASecond: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stringKeysAThird: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pathLineMarker: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry01: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry02: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry03: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry04: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry05: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry06: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry07: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry08: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry09: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry29: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry30: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry31: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry32: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry33: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry34: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry35: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry37: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry38: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry39: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry40: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry41: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry42: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry43: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry44: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry45: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry46: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry47: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry48: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry49: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry50: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry51: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry52: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry53: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry54: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry55: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry56: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry57: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry58: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry59: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry60: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry61: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry62: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry63: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry64: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry65: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry66: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry67: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry68: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry69: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry70: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry71: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry72: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry73: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry74: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry75: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry76: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry77: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry78: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry79: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry80: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry81: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry82: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry83: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry84: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry85: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameC: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry87: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry89: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry90: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry91: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry92: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry93: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry94: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry95: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry96: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry97: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val entry98: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val retryTimeoutsKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val namePrefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nameSuffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val scannedDirectoryPath: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val configKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storedListKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val storedListStoreName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val logger: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val upgradeVersionKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sourceName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultTagLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val collectorRootName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pathEnvName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val binaryName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val value: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val attestationPrefixLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val attestationNameLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val certOidLazy: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val installIdKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val snapshotTaskName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eventTaskName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val collectionName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val counterKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pendingKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getImeStaticTaskPower: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val getImeStaticCast: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val errorMessage: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val buildInfoKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val limitKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
