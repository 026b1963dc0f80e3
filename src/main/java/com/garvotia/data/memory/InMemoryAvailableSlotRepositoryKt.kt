package com.garvotia.data.memory
