package com.garvotia.driver.onboarding.screens.security

object Cancel : OtpIntents()
