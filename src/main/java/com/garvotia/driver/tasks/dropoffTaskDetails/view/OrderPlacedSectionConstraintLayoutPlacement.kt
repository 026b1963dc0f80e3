package com.garvotia.driver.tasks.dropoffTaskDetails.view
