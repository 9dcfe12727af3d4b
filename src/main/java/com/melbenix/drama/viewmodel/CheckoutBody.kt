package com.melbenix.drama.viewmodel
