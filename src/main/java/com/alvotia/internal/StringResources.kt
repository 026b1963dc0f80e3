package com.alvotia.internal

object StringResources {
    @JvmField
    val pathPrefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pathFirstSuffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pathSecondSuffix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val mapKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val mapValueName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val titleText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val errorKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lastModifiedKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourceA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val constantString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameC: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tableNameRes: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val columnNameRes: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val integerColumnNameRes: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val textColumnNameRes: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val providerName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val quaternaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val quinaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val senaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septenaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val octonaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nonaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val denaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val undenaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val duodenaryKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ruleName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pairName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val pairName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName11: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName12: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName13: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName14: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName15: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName16: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName17: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName18: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName19: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName20: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName21: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName22: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName23: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName24: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName25: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName26: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName27: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName28: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName29: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName30: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName31: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName32: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName33: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName34: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName35: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName36: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName37: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName38: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName39: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName40: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fieldName41: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tripleName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tripleName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tripleName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val singleName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val septetName7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sessionIdKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val uuidKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timestampKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typeKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName1: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName2: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName3: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName4: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName5: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName6: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName7: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName8: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName9: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirName10: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val externalDirKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val extraDirKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sharedText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timedCheckExtraKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timedCheckTimeoutMessage: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timedCheckTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val linkedText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nativeLibName: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val signalSeparator: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primarySignal: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondarySignal: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiarySignal: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val quaternarySignal: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val namedStateLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tableName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val itemColumn: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val integerColumn: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val keyColumn: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val resourceB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyValue: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val labelText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameB: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val lazyNameA: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val enableType6Name: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val enableType5Name: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val enableType4Name: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val enableType7Name: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultSource: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typeFourName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typeFiveName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typeSixName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val typeSevenName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultTypeName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val primaryEntry: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryEntry: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val intervalKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val distanceKey: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val appId: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val bundleProbeName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstSuppliedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryValue: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val emptyRecordName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val processFilePathFormat: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val infoFilePath: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val infoLineKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val appListLimitKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tableTitle: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val headerCapability: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val headerEnabled: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val headerReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val dispatcherLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stateHolderLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stateALabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val coarseLocationLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val foregroundLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val recordLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val enabledLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val disabledLabel: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val dispatcherReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stateHolderReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val stateAReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val coarseLocationReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val foregroundReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val recordReason: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val prefix: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val logTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eventsKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val deviceContextKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val timedSignalTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tertiaryText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val processListCommand: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val requiredTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ecCurveName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val keystoreProvider: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val localeName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultValue: String = CipherUtils.decryptToString(byteArrayOf())
    @JvmField
    val timestampFileName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstFileName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondFileName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdFileName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultStateDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val emptyStringHolderDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val defaultProviderDirName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val versionString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nameString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val debugMessage: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tokenKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secretKeyName: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val firstListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirdListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fifthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sixthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val seventhListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eighthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val ninthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val tenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eleventhListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val twelfthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val thirteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fourteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val fifteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val sixteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val seventeenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val eighteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val nineteenthListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val twentiethListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val twentyFirstListedString: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val secondaryText: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val locationTag: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val gpsEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val networkEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val trackingEnabledKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val distanceCheckKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val gpsTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val networkTimeoutKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val freshnessCheckKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
    @JvmField
    val maxAgeKey: Lazy<String> = lazy { CipherUtils.decryptToString(byteArrayOf()) }
}
