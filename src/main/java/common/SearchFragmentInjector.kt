package common

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * SearchFragment builds its own fragment component and casts it to this entry point.
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface SearchFragmentInjector
