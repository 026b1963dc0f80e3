#!/usr/bin/env python3
"""Brings files into the build by taking them off out-list.txt.

out-list.txt names what is still out of the build: Ant patterns relative to src/main/java, either a folder
("com/alvotia/**") or a file; lines starting with '#' are comments and stay on top.
  build/outlist.py in PATH...    take PATHs (files or folders, relative to src/main/java) off the list,
                                 splitting a folder pattern into its children where needed
  build/outlist.py out PATH...   put PATHs back on the list (a file that does not compile yet)
"""
import os
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
LIST = os.path.join(ROOT, "out-list.txt")


def load():
    comments, entries = [], set()
    for line in open(LIST):
        line = line.rstrip("\n")
        if line.startswith("#") or not line.strip():
            comments.append(line)
        else:
            entries.add(line.strip().replace("$$", "$"))  # Ant reads "$$" in a pattern as "$"
    return comments, entries


def save(comments, entries):
    with open(LIST, "w") as f:
        f.write("\n".join(comments + sorted(e.replace("$", "$$") for e in entries)) + "\n")


def split(entries, folder):
    """Replaces the pattern folder/** by one entry per child."""
    entries.discard(folder + "/**")
    for name in sorted(os.listdir(os.path.join(SRC, folder))):
        child = folder + "/" + name
        entries.add(child + "/**" if os.path.isdir(os.path.join(SRC, child)) else child)


def take_in(entries, path):
    path = path.strip("/")
    parts = path.split("/")
    for i in range(1, len(parts)):
        folder = "/".join(parts[:i])
        if folder + "/**" in entries:
            split(entries, folder)
    entries.discard(path)
    entries.discard(path + "/**")
    for e in [e for e in entries if e.startswith(path + "/")]:
        entries.discard(e)


def main():
    cmd, paths = sys.argv[1], sys.argv[2:]
    comments, entries = load()
    for p in paths:
        if not os.path.exists(os.path.join(SRC, p)) and os.path.exists(p):
            p = os.path.relpath(os.path.abspath(p), SRC)
        if cmd == "in":
            take_in(entries, p)
        elif cmd == "out":
            entries.add(p.strip("/") + ("/**" if os.path.isdir(os.path.join(SRC, p)) else ""))
    save(comments, entries)


if __name__ == "__main__":
    main()
