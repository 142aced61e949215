package com.lansadex.module_home.room
