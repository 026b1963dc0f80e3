package com.alvotia.internal

// Written from its callers (FileSourceTask, FileListCollector): a parameter their constructors take and never read;
// nothing in the tree builds either collector, so nothing shows more of it.
class CollectorContext
